package happy.qeojai.lele;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import brokered.market.test.entity.ApiConfig;

import happy.lele.lesson.DatabaseHelper;
import happy.lele.lesson.HttpInitializer;

import org.litepal.LitePal;

import rxhttp.wrapper.param.RxHttp;

/**
 * The application: installs the bundled question bank, then sets up LitePal and HTTP. The system
 * property api.baseUrl points the HTTP base URL away from ApiConfig.baseUrl.
 */
public class App extends Application {
    private static App instance;

    public static App getContext() {
        return instance;
    }

    public String getDatabaseDir() {
        return getDatabasePath("data.db").getParent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SQLiteDatabase database = new DatabaseHelper().openDatabase(this);
        if (database != null) {
            database.close();
        }
        LitePal.initialize(this);
        HttpInitializer.initHttp(this);
        RxHttp.setBaseUrl(System.getProperty("api.baseUrl", ApiConfig.baseUrl));
    }
}
