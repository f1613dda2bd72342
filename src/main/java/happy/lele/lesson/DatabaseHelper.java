/*
 * Reads rows from an SQLite file shipped in the app assets and turns them into model lists. Each
 * static loader calls openDatabase, which copies data.db out of the assets on first use and then
 * opens that copy. The loader runs one query, maps each cursor row onto a new model, closes the
 * cursor and the database, and returns the list. Nothing is cached, so every call opens and closes
 * its own database handle. If an exception is raised partway through the rows, it is printed and
 * the rows mapped before it are returned.
 */
package happy.lele.lesson;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import happy.qeojai.lele.App;
import happy.qeojai.lele.entity.DictionaryModel;
import happy.qeojai.lele.entity.MoreModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper {
    /**
     * Returns an empty list when the table has no rows, the query throws or the database cannot be
     * opened. An opened database is closed either way.
     */
    public static List<MoreModel> loadDataModels(){
        // The list is created before the database is opened, so every exit path returns a non-null
        // list.
        List<MoreModel> dataModels = new ArrayList<>();
        DatabaseHelper databaseHelper = new DatabaseHelper();
        // If openDatabase returns null, rawQuery below throws a NullPointerException, and the
        // catch absorbs it.
        SQLiteDatabase database = databaseHelper.openDatabase(App.getContext());
        try {
            Cursor cursor = database.rawQuery("select * from datamodel", null);
            // moveToFirst returns false on an empty result, so the loop runs only when there is at
            // least one row. The do-while form reads that first row before it advances.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    MoreModel model = new MoreModel();
                    // Each column is looked up by name on every row. If any getter throws, the
                    // rows added so far stay in the list.
                    model.setId(cursor.getLong(cursor.getColumnIndex("id")));
                    model.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                    model.setContent(cursor.getString(cursor.getColumnIndex("content")));
                    dataModels.add(model);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (database != null) {
            database.close();
        }
        return dataModels;
    }

    /**
     * Returns an empty list when the table has no rows, the query throws or the database cannot be
     * opened. An opened database is closed either way.
     */
    public static List<MoreModel> loadGushiModels(){
        List<MoreModel> dataModels = new ArrayList<>();
        DatabaseHelper databaseHelper = new DatabaseHelper();
        SQLiteDatabase database = databaseHelper.openDatabase(App.getContext());
        try {
            // Same flow as loadDataModels, but gushimodel rows fill eight fields of MoreModel
            // instead of three.
            Cursor cursor = database.rawQuery("select * from gushimodel", null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    MoreModel model = new MoreModel();
                    model.setId(cursor.getLong(cursor.getColumnIndex("id")));
                    model.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                    model.setChaodai(cursor.getString(cursor.getColumnIndex("chaodai")));
                    model.setZhushi(cursor.getString(cursor.getColumnIndex("zhushi")));
                    model.setContent(cursor.getString(cursor.getColumnIndex("content")));
                    model.setZuozhe(cursor.getString(cursor.getColumnIndex("zuozhe")));
                    model.setShangxi(cursor.getString(cursor.getColumnIndex("shangxi")));
                    model.setYiwen(cursor.getString(cursor.getColumnIndex("yiwen")));
                    dataModels.add(model);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (database != null) {
            database.close();
        }
        return dataModels;
    }

    /**
     * Returns every dictionarydb row whose word column equals the argument exactly. The list is
     * empty when nothing matches, when the query throws or when the database cannot be opened. An
     * opened database is closed in every case.
     */
    public static List<DictionaryModel> queryDictionary(String word){
        List<DictionaryModel> dataModels = new ArrayList<>();
        DatabaseHelper databaseHelper = new DatabaseHelper();
        SQLiteDatabase database = databaseHelper.openDatabase(App.getContext());
        try {
            // The word is bound through the ? placeholder, so it is passed as a value and never
            // spliced into the SQL text.
            Cursor cursor = database.rawQuery("select * from dictionarydb where word = ?", new String[]{word});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DictionaryModel model = new DictionaryModel();
                    model.setWord(cursor.getString(cursor.getColumnIndex("word")));
                    model.setStrokes(cursor.getString(cursor.getColumnIndex("strokes")));
                    model.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                    model.setRadicals(cursor.getString(cursor.getColumnIndex("radicals")));
                    model.setExplanation(cursor.getString(cursor.getColumnIndex("explanation")));
                    model.setOldword(cursor.getString(cursor.getColumnIndex("oldword")));
                    dataModels.add(model);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (database != null) {
            database.close();
        }
        return dataModels;
    }

    /*获得SQLiteDatabase实例*/
    public SQLiteDatabase openDatabase(Context context) {
        // The target directory comes from App.getContext(). The context argument is used only to
        // read the asset.
        String path = App.getContext().getDatabaseDir();
        String filePath = path + "/data.db";
        Log.d("Q_TAG", "openDatabase: " + filePath);
        File jhPath = new File(filePath);
        // An existing file is opened as it is, and its content is not compared with the asset, so
        // one copy serves every later call.
        if (jhPath.exists()) {
            Log.i("Q_TAG", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(jhPath, null);// 打开数据库
        } else {// 如果不存在
            // The mkdir result is only logged. If the directory is still missing, new
            // FileOutputStream throws FileNotFoundException, which is an IOException and is
            // handled by the catch below.
            Log.i("Q_TAG", new File(path).mkdir() ? "创建成功" : "创建失败");
        }

        try {
            // 得到数据库的输入流
            InputStream is = context.getAssets().open("data.db");
            // 用输出流写到数据库文件
            Log.i("test", is+"");
            FileOutputStream fos = new FileOutputStream(jhPath);
            // 创建byte数组  用于1KB写一次
            byte[] buffer = new byte[1024];
            int count = 0;  // 循环写出
            // read returns -1 at the end of the stream, which stops the loop. Each pass copies at
            // most 1024 bytes, so a 2500-byte asset is written as 1024, 1024 and 452.
            while ((count = is.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            // 最后关闭就行
            fos.flush();
            fos.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A partial copy is removed, so a later call copies again instead of opening it.
            jhPath.delete();
            return null;
        }
        // After a successful copy the file exists, so this second call takes the exists branch and
        // opens the file. The recursion goes only one level deep.
        return openDatabase(context);
    }


}
