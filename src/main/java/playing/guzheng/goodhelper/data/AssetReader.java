/*
 * Reads a text asset through the app's AssetManager and joins its lines with no separator, so
 * "a\nb" comes back as "ab". On any exception it prints the trace and returns what was read so
 * far, which may be empty.
 */
package playing.guzheng.goodhelper.data;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import playing.guzheng.goodhelper.App;

public class AssetReader {

    public static String readAsset(String name) {
        StringBuffer content = new StringBuffer();
        try (InputStreamReader isr = new InputStreamReader(App.getInstance().getAssets().open(name));
             BufferedReader br = new BufferedReader(isr)) {
            String line;
            while ((line = br.readLine()) != null) {
                content.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content.toString();
    }
}
