/*
 * Checks LocalDatabase against the bundled data.db. openOrCopyDatabase copies the file into the
 * app's database path only when no copy exists and afterwards opens that copy. queryByType returns
 * the rows whose type contains the given text.
 */
package playing.guzheng.goodhelper.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playing.guzheng.goodhelper.model.DataModel;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    @Test
    public void copiesTheBundledFileOnceAndLaterOpensTheCopy() {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh Robolectric app has no copy yet, so the first open must copy the bundled file.
        assertFalse(app.getDatabasePath("data.db").exists());
        SQLiteDatabase db = new LocalDatabase().openOrCopyDatabase(app);
        assertEquals(21, DatabaseUtils.queryNumEntries(db, "newsmodel"));
        // Deletes the three 名曲 rows from the copy, taking 21 to 18; reading 18 on the next open
        // proves the copy was reopened and not replaced.
        db.delete("newsmodel", "type = ?", new String[]{"名曲"});
        db.close();

        db = new LocalDatabase().openOrCopyDatabase(app);
        assertEquals(18, DatabaseUtils.queryNumEntries(db, "newsmodel"));
    }

    @Test
    public void queryByTypeMatchesAnyPartOfTheType() {
        List<DataModel> players = LocalDatabase.queryByType("名人");
        assertEquals(4, players.size());
        assertEquals("曹东扶", players.get(0).getTitle());
        assertEquals("河南筝派的代表人物，整理了大量河南筝曲。", players.get(0).getDes());

        // '名' is part of both 名人 and 名曲, so it finds 4 + 3 = 7 rows, while 琵琶 matches no type.
        assertEquals(7, LocalDatabase.queryByType("名").size());
        assertTrue(LocalDatabase.queryByType("琵琶").isEmpty());
    }
}
