package prefs;

import android.content.Context;
import android.preference.PreferenceManager;

/** Reads the sound setting that the settings screen stores. */
public class SoundPrefs {

    /** "soundPref" in the default preferences; sound is on until switched off. */
    public static boolean isSoundEnabled(Context context) {
        // Default true: with nothing stored, as on a fresh install, sound plays.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("soundPref", true);
    }
}
