/*
 * Fetches an ads configuration text over HTTP GET when a network is active, saving each successful
 * response body to a private app file and falling back to that file when offline or when the
 * server answers with a code other than 200. doInBackground yields the raw text, or an exception
 * string, "done" or "failed" in its error branches. parseAdsConfig is a separate public method
 * that reads GuideData.AdsController into the ad id fields and hands them to subclasses through
 * onAdsLoaded and then onAdsResult. Nothing in this class calls parseAdsConfig, so the caller
 * feeds it the text from the background step, and onPreExecute invokes onLoadStart on the UI
 * thread before loading begins.
 */
package app.guide;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdsConfigTask extends AsyncTask<String, Integer, Object> {

    public URL url = null;
    public HttpURLConnection connection;
    public BufferedReader reader;
    /**
     * Name of the cache file. doInBackground builds cacheFile from getFilesDir() plus this name,
     * which is the directory openFileOutput writes to, so the cache that is written and the file
     * read back are one file.
     */
    public String fileName = "AnakondaAndroidData.json";
    public File cacheFile;
    public OutputStreamWriter cacheWriter;
    public Context context;
    public String urlString;
    public String status;
    public ConnectivityManager connectivityManager;
    public NetworkInfo networkInfo;

    // ads configuration
    public String networkAds;
    /**
     * These ad ids stay null until parseAdsConfig assigns them; with several AdsController entries
     * each one overwrites the previous, so the last entry's values are kept.
     */
    public String adMobId;
    public String bannerAdmob;
    public String interstitialAdmob;
    public String nativeAdmob;
    public String appOpenAdmob;
    public String bannerFacebook;
    public String interstitialFacebook;
    public String nativeFacebook;
    public String unityId;
    public String testModeUnity;
    public String bannerUnity;
    public String interstitialUnity;



    public AdsConfigTask(Context context, String urlString){
        this.context = context;
        this.urlString = urlString;
    }

    /**
     * Joins lines from readLine, which drops line terminators, so the returned text has no line
     * breaks; the reader is closed in the finally block even when reading fails. With writeToCache
     * set, the whole body replaces the cache file because MODE_PRIVATE truncates it. A failed
     * write is only printed, and the body is still returned. A read IOException returns the
     * exception's text in place of data.
     */
    public String readResponse(Reader reader, boolean writeToCache) {
        try {
            this.reader = new BufferedReader(reader);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            try {
                while ((line = this.reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } finally {
                this.reader.close();
            }

            if (writeToCache)
                if (!stringBuilder.toString().equals(null)) {
                    String data = stringBuilder.toString();
                    try {
                        cacheWriter = new OutputStreamWriter(
                                context.openFileOutput(fileName, Context.MODE_PRIVATE));
                        try {
                            cacheWriter.write(data);
                        } finally {
                            cacheWriter.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            return stringBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return e.toString();
        }
    }

    public abstract void onLoadStart();

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        onLoadStart();
    }

    /**
     * Any active Wi-Fi or mobile network counts as available even if it is not yet connected;
     * other network types pass only when connected or connecting, and no active network gives
     * false. The manager and network info are kept in fields.
     */
    public boolean isNetworkAvailable() {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            //Wifi
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                return true;
            //CELLULAR
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                return true;
            // any other connected network
            if (networkInfo != null && networkInfo.isConnectedOrConnecting())
                return true;
        }
        return false;
    }

    @Override
    public String doInBackground(String... params) {
        cacheFile = new File(context.getFilesDir().getPath() + "/" + fileName);
        String data;
        if (isNetworkAvailable()) {
            try {
                url = new URL(urlString);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            try {
                connection = (HttpURLConnection) url.openConnection();
                // Timeouts are in milliseconds: 15 seconds to read, 10 seconds to connect.
                connection.setReadTimeout(15000);
                connection.setConnectTimeout(10000);
                connection.setRequestMethod("GET");
            } catch (IOException e) {
                e.printStackTrace();
                return e.toString();
            }
            try {
                // getResponseCode sends the request. A 200 reply is read and cached, any other
                // code reuses the cache when it exists, and with no cache the method returns
                // "done" without data.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream in = connection.getInputStream();
                    data = readResponse(new InputStreamReader(in),true);
                } else if (cacheFile.exists()){
                    data = readResponse(new FileReader(cacheFile),false);
                } else {
                    return "done";
                }
            } catch (IOException e) {
                // An I/O error while connecting or reading returns "failed"; the finally block
                // disconnects in every branch of this try, including the early returns.
                return "failed";
            } finally {
                connection.disconnect();
            }
        } else {
            try {
                // Offline path: a missing cache file makes FileReader throw FileNotFoundException,
                // so the result is that exception's text rather than JSON.
                data = readResponse(new FileReader(cacheFile),false);
            } catch (IOException e) {
                e.printStackTrace();
                return e.toString();
            }
        }
        return data;
    }


    // Not an AsyncTask callback; parses the ads configuration and reports it through the abstract callbacks
    public void parseAdsConfig(String data){
        super.onPostExecute(data);
        try {
            // Expects {"GuideData":{"AdsController":[{...}]}}. getString throws JSONException for
            // any missing key, which sets status to "failed" while fields assigned before the
            // failure keep their new values. An empty array leaves the fields unchanged and status
            // "done".
            JSONObject mainObject = new JSONObject(data);
            JSONObject mainData = mainObject.getJSONObject("GuideData");
            JSONArray mainArray = mainData.getJSONArray("AdsController");
            for (int i = 0; i < mainArray.length(); i++) {
                JSONObject this_object = mainArray.getJSONObject(i);
                //set config values
                networkAds = this_object.getString("NetworkAds");
                adMobId = this_object.getString("AdMobId");
                bannerAdmob = this_object.getString("BannerAdmob");
                interstitialAdmob = this_object.getString("InterstitialAdmob");
                nativeAdmob = this_object.getString("NativeAdmob");
                appOpenAdmob = this_object.getString("AppOpenAdmob");
                bannerFacebook = this_object.getString("BannerFacebook");
                interstitialFacebook = this_object.getString("InterstitialFacebook");
                nativeFacebook = this_object.getString("NativeFacebook");
                unityId = this_object.getString("UnityId");
                testModeUnity = this_object.getString("TestModeUnity");
                bannerUnity = this_object.getString("BannerUnity");
                interstitialUnity = this_object.getString("InterstitialUnity");
            }
            status = "done";
        } catch (JSONException e) {
            status = "failed";
        }
        // Runs whether parsing succeeded or not, so subclasses may receive null ids; appOpenAdmob
        // is passed last, after the Unity ids, not beside the other AdMob ids.
        onAdsLoaded(networkAds, adMobId, bannerAdmob, interstitialAdmob,
                nativeAdmob, bannerFacebook, interstitialFacebook, nativeFacebook,
                unityId, testModeUnity, bannerUnity, interstitialUnity, appOpenAdmob);
        // Receives the unparsed input text together with "done" or "failed".
        onAdsResult(data,status);
    }

    public abstract void onAdsResult(String data, String status);

    public abstract void onAdsLoaded(String networkAds, String adMobId,
                                        String bannerAdmob, String interstitialAdmob,
                                        String nativeAdmob,
                                        String bannerFacebook, String interstitialFacebook,
                                        String nativeFacebook, String unityId, String testModeUnity,
                                        String bannerUnity, String interstitialUnity,
                                        String appOpenAdmob);
}
