/*
 * Saves and reads booleans and ints in the private preferences file share_data, picking the typed
 * SharedPreferences call from the runtime class of the value or the default.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    private static final String FILE_NAME = "share_data";

    // 保存Boolean或Integer
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            // Any value that is not a Boolean is cast to Integer, so passing a String throws
            // ClassCastException and passing null throws NullPointerException.
            editor.putInt(key, (Integer) object);
        }
        // apply writes to disk in the background, but get on the same file sees the new value at
        // once.
        editor.apply();
    }

    // 按默认值的类型读取
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        // The stored type must match the default: reading a key saved as a boolean with default 0
        // throws ClassCastException.
        return sp.getInt(key, (Integer) defaultObject);
    }
}
