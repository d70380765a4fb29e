package playing.guzheng.goodhelper.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import playing.guzheng.goodhelper.App;
import playing.guzheng.goodhelper.model.DataModel;

public class LocalDatabase {

    /**
     * Opens data.db in the app's databases directory. On first use it copies the file from assets
     * and then opens it. Returns null if the copy fails, leaving no partial file behind.
     */
    public SQLiteDatabase openOrCopyDatabase(Context mContext) {
        String DB_PATH = mContext.getDatabasePath("data.db").getParent();  //存放数据库的目录，由系统给出

        String fileStr = DB_PATH + "/data.db";
        File fileName = new File(fileStr);

        if (fileName.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(fileName, null);

        } else {
            File pathfile = new File(DB_PATH);
            Log.i("test", "pathStr=" + pathfile);
            // mkdir also returns false when the directory already exists. The copy is attempted in
            // either case.
            boolean result = pathfile.mkdir();  //创建数据库目录，返回boolean值表示是否成功

            if (result) {
                Log.i("test", "创建成功");
            } else {
                Log.i("test", "创建失败");
            }

            try (InputStream myInput = mContext.getAssets().open("data.db");  //用输入流的方式打开assets目录下的数据库
                 FileOutputStream myOutput = new FileOutputStream(fileName)) {
                Log.i("test", "" + myInput);
                byte[] buffer = new byte[1024];
                int length;
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);  //使用文件的输入输出流往指定位置写入数据。
                }
                myOutput.flush();

            } catch (IOException e) {
                e.printStackTrace();
                fileName.delete();  //删除写了一半的文件，下次重新复制
                return null;
            }

            // After a successful copy the file exists, so this call takes the open branch and
            // recurses only once.
            return openOrCopyDatabase(mContext);  //重新调用自身方法,返回SQLiteDatabase类型的
        }

    }



    /**
     * Matches rows whose type contains the argument anywhere, so '%' and '_' in it act as
     * wildcards. Returns an empty list when no row matches or the database can't be opened.
     */
    public static List<DataModel> queryByType(String type){
        SQLiteDatabase db = new LocalDatabase().openOrCopyDatabase(App.getInstance());
        if (db == null) {
            return new ArrayList<>();
        }
        Cursor cursor = db
            .rawQuery("select * from newsmodel where type like ? ", new String[]{"%" + type + "%"});
        List<DataModel> data = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                // 遍历Cursor对象，取出数据
                DataModel tmp = new DataModel();
                tmp.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                tmp.setImg(cursor.getString(cursor.getColumnIndex("image")));
                tmp.setContent(cursor.getString(cursor.getColumnIndex("content")));
                tmp.setDes(cursor.getString(cursor.getColumnIndex("des")));
                tmp.setType(cursor.getString(cursor.getColumnIndex("type")));
                data.add(tmp);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return data;
    }
}
