/*
 * Fills an AssigningTasksActivity's userName and userId fields from string extras on its launch
 * intent. ARouter calls inject with the activity as the target, and each field keeps its current
 * value when there is no extras bundle or no such key.
 */
package com.telrovex.karats.ui.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AssigningTasksActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws if target is not an AssigningTasksActivity.
        AssigningTasksActivity substitute = (AssigningTasksActivity) target;
        substitute.userName = substitute.getIntent().getExtras() == null ? substitute.userName
                : substitute.getIntent().getExtras().getString("userName", substitute.userName);
        substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId
                : substitute.getIntent().getExtras().getString("userId", substitute.userId);
    }
}
