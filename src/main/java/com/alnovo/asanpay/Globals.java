/*
 * Application subclass holding the server base URL and static helpers over one private
 * SharedPreferences file named "mPrefs". Each getter opens the file and reads one key with a
 * default, and each setter writes that key with apply(). The stored values are the user key sent
 * as private_key by the change screens, intro and finish flags, the language, cached JSON
 * responses and refresh flags. Getter and setter in a pair must use identical key strings.
 */
package com.alnovo.asanpay;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class Globals extends Application {

    /**
     * Ends in "/", so callers append the script name directly; images are under "images/". The
     * system property "global_link" points it at another server, such as one on this machine.
     */
    public static final String global_link = System.getProperty("global_link", "https://api-host.example/api/");

        /**
         * True only for a non-null, non-empty string other than the literal "null", which is what
         * org.json gives for a JSON null.
         */
        public static boolean isNotNullTxt(String value){
            return value != null && !value.isEmpty() && !value.equals("null");
        }

        /**
         * Returns null when no key has been saved; the change screens send this value as
         * "private_key".
         */
        public static String getUser(@NonNull Context context){
            SharedPreferences prefs = context.getSharedPreferences("mPrefs", Context.MODE_PRIVATE);
            return prefs.getString("MyUserName", null);
        }

        public static void setUser(@NonNull Context context, String privat_key){
            SharedPreferences prefs = context.getSharedPreferences("mPrefs", Context.MODE_PRIVATE);
            prefs.edit().putString("MyUserName",privat_key).apply();
        }

        /**
         * False until setIntroVisited(true) has been called.
         */
        public static boolean IntroVisited(@NonNull Context context){
            SharedPreferences prefs = context.getSharedPreferences("mPrefs", Context.MODE_PRIVATE);
            return prefs.getBoolean("IntroVisited", false);
        }

        public static void setIntroVisited(@NonNull Context context, boolean isVisited){
            SharedPreferences prefs = context.getSharedPreferences("mPrefs", Context.MODE_PRIVATE);
            prefs.edit().putBoolean("IntroVisited",isVisited).apply();
        }

        public static boolean getShouldFinish(@NonNull Context context){
            SharedPreferences prefs = context.getSharedPreferences("mPrefs", Context.MODE_PRIVATE);
            return prefs.getBoolean("shouldFinish", false);
        }

        public static void setShouldFinish(@NonNull Context context, boolean ShouldFinish){
            SharedPreferences prefs = context.getSharedPreferences("mPrefs", Context.MODE_PRIVATE);
            prefs.edit().putBoolean("shouldFinish",ShouldFinish).apply();
        }

        /**
         * Falls back to "en" when no language has been saved.
         */
        public static String getLanguage(@NonNull Context context){
        SharedPreferences prefs = context.getSharedPreferences("mPrefs", Context.MODE_PRIVATE);
        return prefs.getString("myLanguage", "en");
    }

        public static void setLanguage(@NonNull Context context, String Language){
        SharedPreferences prefs = context.getSharedPreferences("mPrefs", Context.MODE_PRIVATE);
        prefs.edit().putString("myLanguage",Language).apply();
    }

        /**
         * Raw JSON text of the home response, or null if never cached; ChangeProfileActivity
         * parses it to fill its fields.
         */
        public static String getResponseHome(@NonNull Context context){
            SharedPreferences prefs = context.getSharedPreferences("mPrefs", Context.MODE_PRIVATE);
            return prefs.getString("ResponseHome", null);
        }

        public static void setResponseHome(@NonNull Context context, String Response){
            SharedPreferences prefs = context.getSharedPreferences("mPrefs", Context.MODE_PRIVATE);
            prefs.edit().putString("ResponseHome",Response).apply();
        }


        public static String getResponseMProducts(@NonNull Context context){
            SharedPreferences prefs = context.getSharedPreferences("mPrefs", Context.MODE_PRIVATE);
            return prefs.getString("ResponseMProducts", null);
        }

        public static void setResponseMProducts(@NonNull Context context, String Response){
            SharedPreferences prefs = context.getSharedPreferences("mPrefs", Context.MODE_PRIVATE);
            prefs.edit().putString("ResponseMProducts",Response).apply();
        }


        public static String getResponseMessages(@NonNull Context context){
            SharedPreferences prefs = context.getSharedPreferences("mPrefs", Context.MODE_PRIVATE);
            return prefs.getString("ResponseMessages", null);
        }

        public static void setResponseMessages(@NonNull Context context, String Response){
            SharedPreferences prefs = context.getSharedPreferences("mPrefs", Context.MODE_PRIVATE);
            prefs.edit().putString("ResponseMessages",Response).apply();
        }




        /**
         * Writes the key "NeddRefrsh", spelled as it stands; any reader has to use that exact
         * string.
         */
        public static void setNeedRfrsh(@NonNull Context context, boolean need_rfrsh){
            SharedPreferences prefs = context.getSharedPreferences("mPrefs", Context.MODE_PRIVATE);
            prefs.edit().putBoolean("NeddRefrsh",need_rfrsh).apply();
        }

        /**
         * The key contains the characters "()" literally, and its setter below uses the same
         * string; the default is false.
         */
        public static boolean getIsNeedRefreshHomeResponse(@NonNull Context context){
            SharedPreferences prefs = context.getSharedPreferences("mPrefs", Context.MODE_PRIVATE);
            return prefs.getBoolean("IsNeedRefreshHomeResponse()",false);
        }

        /**
         * Set to true by ChangeProfileActivity after a profile change succeeds.
         */
        public static void setIsNeedRefreshHomeResponse(@NonNull Context context, boolean val){
            SharedPreferences prefs = context.getSharedPreferences("mPrefs", Context.MODE_PRIVATE);
            prefs.edit().putBoolean("IsNeedRefreshHomeResponse()",val).apply();
        }
}
