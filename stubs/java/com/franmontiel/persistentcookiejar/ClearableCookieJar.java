// Stand-in for PersistentCookieJar's ClearableCookieJar
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

/**
 * Declares no clear or clearSession method, unlike the library interface.
 */
public interface ClearableCookieJar extends CookieJar {
}
