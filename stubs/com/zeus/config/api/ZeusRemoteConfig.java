// Stand-in for the publishing SDK's remote config, which can't be had here: the values a server
// would send are set by a run, as text, and read as the asked type (false and 0 when unset).
package com.zeus.config.api;

import java.util.HashMap;
import java.util.Map;

public class ZeusRemoteConfig {

    private static final ZeusRemoteConfig INSTANCE = new ZeusRemoteConfig();

    public final Map<String, String> values = new HashMap<>();

    public static ZeusRemoteConfig getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(values.get(key));
    }

    public int getInt(String key) {
        String value = values.get(key);
        return value == null ? 0 : Integer.parseInt(value);
    }
}
