/*
 * Copies the value stored under "dressType" in the fragment's arguments bundle into its dressType
 * field, casting it to DressTypeEnum. ARouter runs this when the fragment calls inject.
 */
package com.telrovex.karats.ui.dress;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.enumRes.DressTypeEnum;

public class DressListFrag$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DressListFrag substitute = (DressListFrag)target;
    // This assigns the field directly, which is why the Kotlin property is marked @JvmField.
    substitute.dressType = (DressTypeEnum) substitute.getArguments().getSerializable("dressType");
  }
}
