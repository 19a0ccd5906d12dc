// Stand-in for the JPush SDK's cache Key: a named string setting.
package cn.jpush.android.cache;

public class Key {
    final String name;
    String value;

    private Key(String name) {
        this.name = name;
    }

    public static Key ThirdPush_ClearFlag() {
        return new Key("ThirdPush_ClearFlag");
    }

    public Key set(String value) {
        this.value = value;
        return this;
    }
}
