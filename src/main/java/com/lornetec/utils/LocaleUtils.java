/*
 * Holds one process-wide chosen locale and applies it. setLocale has to run first, storing the
 * locale and making it the JVM default. The updateConfig overloads then push it into
 * configurations: on API 17 and later the theme-wrapper overload sets an override configuration,
 * and below 17 the application overload rewrites the app resources' configuration.
 */
package com.lornetec.utils;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;

import java.util.Locale;

public class LocaleUtils {

  /**
   * Null means no locale is chosen, and both updateConfig overloads then do nothing.
   */
  private static Locale sLocale;

  public static void setLocale(Locale locale) {

    sLocale = locale;
    if (sLocale != null) {
      Locale.setDefault(sLocale);
    }
  }

  public static void updateConfig(ContextThemeWrapper wrapper) {

    if (sLocale != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

      Configuration configuration = new Configuration();
      configuration.setLocale(sLocale);
      // Android requires this before the wrapper's resources are first used, otherwise it throws.
      wrapper.applyOverrideConfiguration(configuration);
    }
  }

  public static void updateConfig(Application app, Configuration configuration) {

    if (sLocale != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {

      // Copying keeps every other setting of the incoming configuration and changes only the
      // locale.
      Configuration config = new Configuration(configuration);
      // We must use the now-deprecated config.locale , config.setLocale(loc) only available on API 17+
      config.locale = sLocale;
      Resources res = app.getBaseContext().getResources();
      DisplayMetrics dm = res.getDisplayMetrics();
      res.updateConfiguration(config, dm);
    }
  }
}
