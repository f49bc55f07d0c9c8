// Stand-in for app.mapper.BaseSettings: mapper-wide settings.
package app.mapper;

import java.io.Serializable;
import java.util.Locale;

public final class BaseSettings implements Serializable {
    public final Locale locale;

    public BaseSettings(Locale locale) {
        this.locale = locale;
    }
}
