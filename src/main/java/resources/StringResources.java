package resources;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

import kotlin.jvm.internal.Intrinsics;

/**
 * A string of the app's resources, checked to be non-null the way Kotlin checks a platform value
 * (expression names the call in the failure message).
 */
public final class StringResources {
    private StringResources() {
    }

    public static String checkedString(int id, String expression) {
        String value = PhoneCleanApplicationTQC.instance2.getString(id);
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }
}
