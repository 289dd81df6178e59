/*
 * Resolves a host link by pulling a video id out of the url and requesting the host's api/source
 * endpoint for that id. The reply's "data" array becomes quality options for the listener. A
 * missing id, a failed request, a parse error or an empty list each end in onError.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resolver.VideoUrlResolver;
import errors.RequestError;
import helpers.StringHelper;
import callbacks.ResponseCallback;
import quality.QualityOption;
import network.HttpClient;
import app.utils.LinkUtils;

public class GavidResolver {
    public static void resolveGavid(final String url, final VideoUrlResolver.ResolverListener listener) {
        String videoId = null;

        // This is the same id rule as HostResolver: the text after the first "v/", "v=", "f/" or
        // "f=", up to the next "/", "&", "?" or "#".
        Pattern pattern = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?");
        Matcher matcher = pattern.matcher(url);

        // For "x.xyz/v/AbC12?t=1" the id is "AbC12", and for "x.xyz/f=Q9&p=2" it is "Q9".
        if (matcher.find()) videoId = matcher.group(3).replaceAll("&|/", "");

        if (videoId != null) {
            String api = StringHelper.concat("https://gavid.xyz/api/source/",videoId);
            HttpClient.TextRequest textRequest = new HttpClient.TextRequest<>(api);
            HttpClient client = new HttpClient<>(textRequest);
            client.execute(new ResponseCallback() {
                @Override
                public void onFailure(RequestError error) {
                    listener.onError();
                }

                @Override
                public void onSuccess(String data) {
                    // res stays null when "data" is missing and is reset to null when parsing
                    // throws, so both cases reach onError.
                    ArrayList<QualityOption> res = null;
                    try {
                        JSONObject json = new JSONObject(data);
                        if(json.has("data")) {
                            res = new ArrayList<>();
                            JSONArray jsonArray= json.getJSONArray("data");
                            for(int i =0;i < jsonArray.length();i++){
                                JSONObject dataObject =jsonArray.getJSONObject(i);
                                LinkUtils.addLink(dataObject.getString("file"),dataObject.getString("label"),res);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        res = null;
                    }

                    // Unlike HostResolver, an empty list is treated as an error here, and the list
                    // is passed on as built rather than through LinkUtils.toArrayList.
                    if (res != null && !res.isEmpty()) listener.onLinks(res, true);
                    else listener.onError();
                }
            });

        } else listener.onError();
    }
}
