/*
 * Lazily reads the permission guide screen's launch extras by type. Type 0 gives the appName
 * string, which is null when the extra is absent. Any other type gives the permission type.
 */
package app.clean.callback;

import com.zalravex.solution.phone.clean.activity.PermissionEnableGuideActivityTQC;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.permission.PermissionType;

public final class PermissionGuideProvider extends Lambda implements Function0 {
    public final PermissionEnableGuideActivityTQC activity; public final int type;
    public PermissionGuideProvider(PermissionEnableGuideActivityTQC activity, int type){
        super(0); this.type=type; this.activity=activity;
    }

    public Object invoke() {
        switch (type){
            case 0: return activity.getIntent().getStringExtra("appName");
            default:{
                // A missing permissionType extra falls back to PermissionType.File; a serializable
                // extra of another type makes the cast throw.
                PermissionType permissionType = (PermissionType) activity.getIntent().getSerializableExtra("permissionType");
                if(permissionType==null){ permissionType=PermissionType.File; }
                return permissionType;
            }
        }
    }
}
