// Stand-in for the obfuscator's string helper of the app's risk SDK: it decodes nothing and hands its input back unchanged.
package _152b4c5d70a1b5ffc2d9e827243742b9.com.obrevo.mobile.resen;

public class StringEncryptUtils {
    public static String _dx_data_decrypt(String data, int key) {
        return data;
    }
}
