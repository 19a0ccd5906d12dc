// Stand-in for the JPush FCM plugin's payload decoder c: no push arrives here, so the bytes pass through unchanged.
package cn.jpush.android.thirdpush.fcm.a;

class c {
    static byte[] a(byte[] data) {
        return data;
    }
}
