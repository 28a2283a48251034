/*
 * Loads one bundled asset JSON chosen by dataKey and turns each entry of GuideData.items into a
 * GuideItem built from its image, title and 1-based position. Results reach subclasses on the UI
 * thread. doInBackground reads and parses on the worker thread and returns the parse status, which
 * onPostExecute passes on with the accumulated items list and itemCount. The items list and
 * counters live on the instance, so parsing twice with one object appends to the same list.
 */
package app.guide;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import data.GuideItem;

public abstract class GuideItemsTask extends AsyncTask<String, Integer, String> {

    public URL url = null;
    public InputStream is;
    public String jsonText;
    public String fileName = "AnakondaAndroidData.json";

    public Context context;
    public String dataKey;
    public List<Object> items = new ArrayList<>();
    public String status;
    public int itemCount;
    public GuideItem lastItem;

    public GuideItemsTask(Context context, String dataKey, int index){
        this.context = context;
        this.dataKey = dataKey;
    }

    public abstract void onLoadStart();

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        onLoadStart();
    }

    @Override
    public String doInBackground(String... params) {
        String data = null;
        try {
            // The keys "1" through "5" each select their own asset file; the whole stream is read
            // into a buffer sized by available() and decoded as UTF-8.
            switch (dataKey) {
                case "1":is = context.getAssets().open("dataOFF.json");
                    break;
                case "2":is = context.getAssets().open("dataOFF2.json");
                    break;
                case "3":is = context.getAssets().open("dataOFF3.json");
                    break;
                case "4":is = context.getAssets().open("dataOFF4.json");
                    break;
                case "5":is = context.getAssets().open("dataOFF5.json");
                    break;
            }
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            data = new String(buffer, "UTF-8");
            jsonText = data;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The returned value is the status string from parseItems, "done" or "failed", not the
        // JSON text, which stays in jsonText.
        return (parseItems(data));
    }

    public String parseItems(String data){
        try {
            JSONObject mainObject = new JSONObject(data);
            JSONObject mainData = mainObject.getJSONObject("GuideData");
            JSONArray mainArray = mainData.getJSONArray("items");
            // itemCount is set from the array length before the loop, so it counts every entry
            // even when a later entry lacks a key and parsing ends with "failed".
            itemCount = mainArray.length();
            for (int i = 0; i < mainArray.length(); i++) {
                JSONObject this_object = mainArray.getJSONObject(i);
                String step = this_object.getString("title");
                String img = this_object.getString("image");
                // The position is 1-based text: the first entry (i = 0) gets "1". lastItem ends up
                // holding the final entry built.
                lastItem = new GuideItem(img, step, (i+1)+"");
                items.add(lastItem);
            }
            status = "done";
        } catch (JSONException e) {
            status = "failed";
        }
        return status;
    }

    @Override
    public void onPostExecute(String result){
        super.onPostExecute(result);
        // result and status carry the same value here, because doInBackground returns the status.
        onItemsLoaded(result,items,status,itemCount);
    }

    public abstract void onItemsLoaded(String result, List<Object> items, String status, int itemCount);
}
