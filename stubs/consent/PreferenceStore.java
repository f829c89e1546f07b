// Stand-in for the User Messaging Platform's preference writer (not served): first is a file name or context, second a key.
package consent;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashMap;
import java.util.Map;

public class PreferenceStore {
    public Object first;
    public Object second;
    private final Map<String, SharedPreferences.Editor> editors = new HashMap<>();

    public PreferenceStore(Context context) {
        this.first = context;
    }

    public SharedPreferences.Editor editor(String file) {
        SharedPreferences.Editor editor = editors.get(file);
        if (editor == null) {
            editor = ((Context) first).getSharedPreferences(file, Context.MODE_PRIVATE).edit();
            editors.put(file, editor);
        }
        return editor;
    }

    public void apply() {
        for (SharedPreferences.Editor editor : editors.values()) {
            editor.apply();
        }
    }
}
