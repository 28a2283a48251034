/*
 * Loads one bundled asset JSON chosen by dataKey and reads the array named "content" plus
 * contentId under GuideData. It builds one GuideItem per entry from twelve string fields
 * describing its text, image, formatting and link. doInBackground reads the asset and parses it on
 * the worker thread, returning the status. onPostExecute hands that result, the items list and the
 * status field to onItemsLoaded on the UI thread. The items list belongs to the instance, so
 * entries accumulate if parseItems runs more than once.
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

public abstract class GuideTextTask extends AsyncTask<String, Integer, String> {

    public URL url = null;
    public InputStream is;
    public String jsonText;
    public String fileName = "AnakondaAndroidData.json";

    public Context context;
    public String dataKey;
    public String contentId;
    public List<Object> items = new ArrayList<>();
    public String status;

    /**
     * contentId picks which content array is parsed, and dataKey picks which asset file is opened.
     */
    public GuideTextTask(Context context, String contentId, String dataKey, int index){
        this.context = context;
        this.contentId = contentId;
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
            // Keys "1" to "5" map to the same five asset files as GuideItemsTask; the stream is
            // read into one buffer sized by available() and decoded as UTF-8.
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

        return (parseItems(data));
    }

    /**
     * Declared final so subclasses cannot change how entries are parsed; they receive results only
     * through onItemsLoaded.
     */
    public final String parseItems(String data){
        try {
            JSONObject mainObject = new JSONObject(data);
            JSONObject mainData = mainObject.getJSONObject("GuideData");
            // The array name is built from contentId: for contentId "3" the key read is
            // "content3". A missing array makes getJSONArray throw, giving "failed" with no items.
            JSONArray mainArray = mainData.getJSONArray("content"+contentId);
            for (int i = 0; i < mainArray.length(); i++) {
                // Every one of the twelve keys must be present, because getString throws on a
                // missing one. A failing entry stops the loop, but items added before it stay in
                // the list.
                JSONObject this_object = mainArray.getJSONObject(i);
                String step = this_object.getString("text");
                String img = this_object.getString("image_link");
                String ordered = this_object.getString("ordered");
                String text_size = this_object.getString("text_size");
                String color = this_object.getString("color");
                String style = this_object.getString("style");
                String gravity = this_object.getString("gravity");
                String left = this_object.getString("left");
                String isLink = this_object.getString("isLink");
                String setLink = this_object.getString("setLink");
                String linkTitle = this_object.getString("link_title");
                String isNative = this_object.getString("isNative");
                // The constructor takes linkTitle before setLink, the reverse of the order in
                // which they are read above.
                GuideItem item = new GuideItem(step, img, ordered, text_size, color,
                        style, gravity, left, isLink, linkTitle, setLink, isNative);
                items.add(item);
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
        // result equals status here, since doInBackground returns the value from parseItems.
        onItemsLoaded(result,items,status);
    }

    public abstract void onItemsLoaded(String result, List<Object> items, String status);
}
