/*
 * SQLite helper for "MyTrade.db" that stores closed trades in the history table. insertHistory
 * writes one row and getRecentTrades reads back the newest 25 rows as StockTrade objects. Each
 * method opens its own database handle and closes it before returning.
 */
package app.tradehistory;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bramedor.learntrading.infomodel.StockTrade;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TradeHistoryDbHelper extends SQLiteOpenHelper{
    public TradeHistoryDbHelper(Context context) {
        // Version 2: raising this number runs onUpgrade, which drops the table and deletes all
        // stored history.
        super(context, "MyTrade.db",  null, 2);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        String sql = "CREATE TABLE history  (id INTEGER PRIMARY KEY, stockName TEXT,price TEXT,quantity TEXT,closingprice TEXT,per TEXT,duration TEXT,date TEXT,time TEXT,type TEXT)";
        db.execSQL(sql);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        db.execSQL("DROP TABLE IF EXISTS history");
        onCreate(db);
    }

    public final void insertHistory(String name, String profitLoss, String openPrice, String closePrice, String opType, String duration, String time, String date) {
        Intrinsics.checkNotNullParameter(profitLoss, "profitLoss");
        Intrinsics.checkNotNullParameter(openPrice, "openPrice");
        Intrinsics.checkNotNullParameter(closePrice, "closePrice");
        Intrinsics.checkNotNullParameter(opType, "opType");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(date, "date");
        SQLiteDatabase db = getWritableDatabase();
        // The quantity column always receives 1, since the method takes no quantity argument.
        int quentity=1;
        ContentValues content = new ContentValues();
        content.put("stockName",name);
        content.put("price",openPrice);
        content.put("quantity",quentity);
        content.put("closingprice",closePrice);
        content.put("duration",duration);
        // The per column holds the profitLoss argument.
        content.put("per",profitLoss);
        content.put("date",date);
        content.put("time",time);
        content.put("type",opType);
        // The insert result is ignored, so a failed insert goes unreported.
        db.insert("history",null,content);
        db.close();
    }
    public final ArrayList<StockTrade> getRecentTrades() {
        ArrayList<StockTrade> tradeList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Newest rows come first because ids are ordered descending. Columns are read by position,
        // following the CREATE TABLE order: id, stockName, price, quantity, closingprice, per,
        // duration, date, time, type.
        Cursor cursor = db.rawQuery("SELECT * FROM history ORDER BY id DESC LIMIT 25", null);
        if (cursor != null) {
            // An empty table skips the loop and yields an empty list.
            if (cursor.moveToFirst()) {
                do {
                    int id = cursor.getInt(0);
                    String stockName = cursor.getString(1);
                    String ogPrice = cursor.getString(2);
                    // Position 3 is the quantity column, which insertHistory always sets to 1.
                    int price = cursor.getInt(3);
                    // Positions 4 through 7 are closingprice, per, duration and date, read into
                    // date, est, qty and tradeType respectively.
                    String date = cursor.getString(4);
                    String est = cursor.getString(5);
                    String qty = cursor.getString(6);
                    String tradeType = cursor.getString(7);
                    String time = cursor.getString(8);
                    String type = cursor.getString(9);
                    StockTrade stockTrade = new StockTrade(id,stockName, "", ogPrice, price, date, qty, est, tradeType, time, type);
                    tradeList.add(stockTrade);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        db.close();
        return tradeList;
    }
}
