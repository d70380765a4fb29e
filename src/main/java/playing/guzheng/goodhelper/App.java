/*
 * Records itself as the process-wide instance in onCreate, then starts the network layer.
 */
package playing.guzheng.goodhelper;

import android.app.Application;

import playing.guzheng.goodhelper.data.NetworkInitializer;

/**
 * The application: keeps the one instance for code without a Context, and sets up the network
 * layer before any screen starts.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before NetworkInitializer.init, so code run from there can already call
        // getInstance(); before onCreate the instance is null.
        instance = this;
        NetworkInitializer.init(this);
    }
}
