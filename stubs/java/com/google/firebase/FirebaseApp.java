// Stand-in for Firebase's FirebaseApp: there is no Firebase project here.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        return null;
    }
}
