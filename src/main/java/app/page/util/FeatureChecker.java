package app.page.util;

import android.content.Context;

import common.util.helpers.PermissionHelper;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

import support.meta.annotations.ParamAnnotation;

/**
 * Checks whether a given feature or permission string is available, delegating the actual test.
 */
public final class FeatureChecker {
    public static final boolean isFeatureAvailable(@ParamAnnotation Context context, @ParamAnnotation String str) {
        ReflectionDispatcher.obfuscate(846, null,
                new Object[]{context, StringDecryptor.decryptString("1dc9116f72fb552efb3e7e8569a47991")});
        ReflectionDispatcher.obfuscate(847, null,
                new Object[]{str, StringDecryptor.decryptString("1ad82528d2c5950d5c5b8a6af9f5ee7d")});
        // The result comes entirely from the library call; this wrapper adds only the argument
        // checks above.
        return PermissionHelper.hasPermission(context, str);
    }
}
