/*
 * Copies the int argument "level" into the fragment's level field, keeping the field's current
 * value when the key is absent.
 */
package com.telrovex.karats.ui.grade;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IdentityLevelDetailFrag$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IdentityLevelDetailFrag substitute = (IdentityLevelDetailFrag)target;
    // The fragment must have arguments set here, or getArguments() returns null and this line
    // throws.
    substitute.level = substitute.getArguments().getInt("level", substitute.level);
  }
}
