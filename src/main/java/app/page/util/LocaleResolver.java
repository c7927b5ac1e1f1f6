package app.page.util;

import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatcher;

import support.meta.annotations.ParamAnnotation;

public final class LocaleResolver {
    /**
     * Returns the primary locale of the configuration.
     */
    public static final Locale getLocale(@ParamAnnotation Configuration configuration) {
        ReflectionDispatcher.obfuscate(825, null,
                new Object[]{configuration, StringDecryptor.decryptString("1dc9116f72fb552efb3e7e8569a47991")});
        Locale locale;
        // From API 24 a Configuration carries a locale list; the first entry is the primary
        // locale, replacing the older single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        return locale;
    }
}
