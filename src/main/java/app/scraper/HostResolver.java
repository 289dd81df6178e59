/*
 * Resolves links from a set of hosts that share one API shape. An id is cut from the url, and the
 * url is then tested against a chain of substring keys in a fixed order. The first key found picks
 * which host's api/source endpoint gets a text request for that id; a url matching no key goes to
 * a default host. Every branch parses the reply with parseSources and passes a non-null result
 * through LinkUtils.toArrayList to onLinks, or signals onError.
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
import logging.Logger;
import quality.QualityOption;
import network.HttpClient;
import app.utils.LinkUtils;

public class HostResolver {
    public static void resolveHost(final String url, final VideoUrlResolver.ResolverListener listener) {
        // Stays null when the pattern finds no match, which skips every request and reports
        // onError at the end.
        String videoId = null;

        // The id group takes the text after the first "v/", "v=", "f/" or "f=" up to the next
        // "/", "&", "?" or "#", which the optional trailing group may then match.
        Pattern pattern = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?");
        Matcher matcher = pattern.matcher(url);

        // Example: "x.me/v/Ab9?x=1" gives "Ab9", and "x.in/f/Zq7/" gives "Zq7". The first v or f
        // followed by a slash or equals sign anywhere in the url wins, including inside the host
        // name.
        if (matcher.find()) videoId = matcher.group(3).replaceAll("&|/", "");

        // The keys below are plain substring tests on the whole url, path and query included, so a
        // url whose path holds an earlier key is routed to that earlier host.
        if (videoId != null) {
            String api;
            // First key in the chain, so it takes precedence over every key after it.
            if (url.contains("7pow")) {
                // The id is appended straight after the final slash of the base, exactly as
                // extracted above.
                api = StringHelper.concat("https://7pow.me/api/source/",videoId);
                HttpClient.TextRequest textRequest = new HttpClient.TextRequest<>(api);
                HttpClient client = new HttpClient<>(textRequest);
                // Once a branch is chosen, the listener is reached only through this callback:
                // onError on request failure, or the outcome of parseSources on success.
                client.execute(new ResponseCallback() {
                    @Override
                    public void onFailure(RequestError error) {
                        listener.onError();
                    }

                    @Override
                    public void onSuccess(String data) {
                        // parseSources gives null for a missing "data" array or a parse error, and
                        // an empty list when the array is empty.
                        ArrayList<QualityOption> res = parseSources(data);
                        // Only null is checked, so an empty list still goes to onLinks, whereas
                        // GavidResolver reports an empty list as an error.
                        if (res != null)
                            listener.onLinks(LinkUtils.toArrayList(res), true);
                        else listener.onError();
                    }
                });
            }else if (url.contains("purefiles")) {
                // Reached when the url lacks the first key but holds the second; this branch and
                // every later one repeat the first branch's request and parsing, differing only in
                // the base address.
                api = StringHelper.concat("https://purefiles.in/api/source/",videoId);
                HttpClient.TextRequest textRequest = new HttpClient.TextRequest<>(api);
                HttpClient client = new HttpClient<>(textRequest);
                client.execute(new ResponseCallback() {
                    @Override
                    public void onFailure(RequestError error) {
                        listener.onError();
                    }

                    @Override
                    public void onSuccess(String data) {
                        ArrayList<QualityOption> res = parseSources(data);
                        if (res != null)
                            listener.onLinks(LinkUtils.toArrayList(res), true);
                        else listener.onError();
                    }
                });
            }else if (url.contains("gdstream")) {
                // Third key; a url holding both this key and one of the first two is sent to the
                // earlier host.
                api = StringHelper.concat("https://gdstream.net/api/source/",videoId);
                HttpClient.TextRequest textRequest = new HttpClient.TextRequest<>(api);
                HttpClient client = new HttpClient<>(textRequest);
                client.execute(new ResponseCallback() {
                    @Override
                    public void onFailure(RequestError error) {
                        listener.onError();
                    }

                    @Override
                    public void onSuccess(String data) {
                        ArrayList<QualityOption> res = parseSources(data);
                        if (res != null)
                            listener.onLinks(LinkUtils.toArrayList(res), true);
                        else listener.onError();
                    }
                });
            }else if (url.contains("vanfem")) {
                // Fourth key; reordering these tests changes which host a url holding several keys
                // is sent to.
                api = StringHelper.concat("https://vanfem.com/api/source/",videoId);
                HttpClient.TextRequest textRequest = new HttpClient.TextRequest<>(api);
                HttpClient client = new HttpClient<>(textRequest);
                client.execute(new ResponseCallback() {
                    @Override
                    public void onFailure(RequestError error) {
                        listener.onError();
                    }

                    @Override
                    public void onSuccess(String data) {
                        ArrayList<QualityOption> res = parseSources(data);
                        if (res != null)
                            listener.onLinks(LinkUtils.toArrayList(res), true);
                        else listener.onError();
                    }
                });
            }else if (url.contains("oracleclouds")) {
                // Fifth key; only the host part of the base differs, while the api/source path and
                // the id suffix stay the same.
                api = StringHelper.concat("https://oracleclouds.live/api/source/",videoId);
                HttpClient.TextRequest textRequest = new HttpClient.TextRequest<>(api);
                HttpClient client = new HttpClient<>(textRequest);
                client.execute(new ResponseCallback() {
                    @Override
                    public void onFailure(RequestError error) {
                        listener.onError();
                    }

                    @Override
                    public void onSuccess(String data) {
                        ArrayList<QualityOption> res = parseSources(data);
                        if (res != null)
                            listener.onLinks(LinkUtils.toArrayList(res), true);
                        else listener.onError();
                    }
                });
            }else if (url.contains("diampokusy")) {
                // Sixth key; as in every branch, the listener gets onLinks with true on a parsed
                // reply and onError otherwise.
                api = StringHelper.concat("https://diampokusy.com/api/source/",videoId);
                HttpClient.TextRequest textRequest = new HttpClient.TextRequest<>(api);
                HttpClient client = new HttpClient<>(textRequest);
                client.execute(new ResponseCallback() {
                    @Override
                    public void onFailure(RequestError error) {
                        listener.onError();
                    }

                    @Override
                    public void onSuccess(String data) {
                        ArrayList<QualityOption> res = parseSources(data);
                        if (res != null)
                            listener.onLinks(LinkUtils.toArrayList(res), true);
                        else listener.onError();
                    }
                });
            } else if (url.contains("mycineplay")) {
                // Seventh key; only containment is tested, so a url that merely mentions this word
                // in its path or query also lands here.
                api = StringHelper.concat("https://mycineplay.co/api/source/",videoId);
                HttpClient.TextRequest textRequest = new HttpClient.TextRequest<>(api);
                HttpClient client = new HttpClient<>(textRequest);
                client.execute(new ResponseCallback() {
                    @Override
                    public void onFailure(RequestError error) {
                        listener.onError();
                    }

                    @Override
                    public void onSuccess(String data) {
                        ArrayList<QualityOption> res = parseSources(data);
                        if (res != null)
                            listener.onLinks(LinkUtils.toArrayList(res), true);
                        else listener.onError();
                    }
                });
            } else if (url.contains("manasx")) {
                // Eighth key; each call builds its own TextRequest and HttpClient, and no field of
                // this class holds them.
                api = StringHelper.concat("https://manasx.xyz/api/source/",videoId);
                HttpClient.TextRequest textRequest = new HttpClient.TextRequest<>(api);
                HttpClient client = new HttpClient<>(textRequest);
                client.execute(new ResponseCallback() {
                    @Override
                    public void onFailure(RequestError error) {
                        listener.onError();
                    }

                    @Override
                    public void onSuccess(String data) {
                        ArrayList<QualityOption> res = parseSources(data);
                        if (res != null)
                            listener.onLinks(LinkUtils.toArrayList(res), true);
                        else listener.onError();
                    }
                });
            } else if (url.contains("kotakajair")) {
                // Ninth key; the id extracted before the chain is reused unchanged in every
                // branch.
                api = StringHelper.concat("https://kotakajair.xyz/api/source/",videoId);
                HttpClient.TextRequest textRequest = new HttpClient.TextRequest<>(api);
                HttpClient client = new HttpClient<>(textRequest);
                client.execute(new ResponseCallback() {
                    @Override
                    public void onFailure(RequestError error) {
                        listener.onError();
                    }

                    @Override
                    public void onSuccess(String data) {
                        ArrayList<QualityOption> res = parseSources(data);
                        if (res != null)
                            listener.onLinks(LinkUtils.toArrayList(res), true);
                        else listener.onError();
                    }
                });
            } else if (url.contains("suzihaza")) {
                // Tenth key; a reply lacking "data" reaches onError through the null returned by
                // parseSources.
                api = StringHelper.concat("https://suzihaza.com/api/source/",videoId);
                HttpClient.TextRequest textRequest = new HttpClient.TextRequest<>(api);
                HttpClient client = new HttpClient<>(textRequest);
                client.execute(new ResponseCallback() {
                    @Override
                    public void onFailure(RequestError error) {
                        listener.onError();
                    }

                    @Override
                    public void onSuccess(String data) {
                        ArrayList<QualityOption> res = parseSources(data);
                        if (res != null)
                            listener.onLinks(LinkUtils.toArrayList(res), true);
                        else listener.onError();
                    }
                });
            } else if (url.contains("psadns")) {
                // Eleventh key; it has no hyphen before "dns", so none of the next three keys
                // matches a url holding only this one.
                api = StringHelper.concat("https://psadns.xyz/api/source/",videoId);
                HttpClient.TextRequest textRequest = new HttpClient.TextRequest<>(api);
                HttpClient client = new HttpClient<>(textRequest);
                client.execute(new ResponseCallback() {
                    @Override
                    public void onFailure(RequestError error) {
                        listener.onError();
                    }

                    @Override
                    public void onSuccess(String data) {
                        ArrayList<QualityOption> res = parseSources(data);
                        if (res != null)
                            listener.onLinks(LinkUtils.toArrayList(res), true);
                        else listener.onError();
                    }
                });
            } else if (url.contains("pp-dns")) {
                // Twelfth key, the first of three that differ only in the two letters before
                // "-dns".
                api = StringHelper.concat("https://pp-dns.xyz/api/source/",videoId);
                HttpClient.TextRequest textRequest = new HttpClient.TextRequest<>(api);
                HttpClient client = new HttpClient<>(textRequest);
                client.execute(new ResponseCallback() {
                    @Override
                    public void onFailure(RequestError error) {
                        listener.onError();
                    }

                    @Override
                    public void onSuccess(String data) {
                        ArrayList<QualityOption> res = parseSources(data);
                        if (res != null)
                            listener.onLinks(LinkUtils.toArrayList(res), true);
                        else listener.onError();
                    }
                });
            } else if (url.contains("ll-dns")) {
                // Thirteenth key; a url holding both this and the twelfth key is sent to the
                // twelfth key's host.
                api = StringHelper.concat("https://ll-dns.xyz/api/source/",videoId);
                HttpClient.TextRequest textRequest = new HttpClient.TextRequest<>(api);
                HttpClient client = new HttpClient<>(textRequest);
                client.execute(new ResponseCallback() {
                    @Override
                    public void onFailure(RequestError error) {
                        listener.onError();
                    }

                    @Override
                    public void onSuccess(String data) {
                        ArrayList<QualityOption> res = parseSources(data);
                        if (res != null)
                            listener.onLinks(LinkUtils.toArrayList(res), true);
                        else listener.onError();
                    }
                });
            } else if (url.contains("ff-dns")) {
                // Fourteenth key, the last of the hyphenated "-dns" group.
                api = StringHelper.concat("https://ff-dns.xyz/api/source/",videoId);
                HttpClient.TextRequest textRequest = new HttpClient.TextRequest<>(api);
                HttpClient client = new HttpClient<>(textRequest);
                client.execute(new ResponseCallback() {
                    @Override
                    public void onFailure(RequestError error) {
                        listener.onError();
                    }

                    @Override
                    public void onSuccess(String data) {
                        ArrayList<QualityOption> res = parseSources(data);
                        if (res != null)
                            listener.onLinks(LinkUtils.toArrayList(res), true);
                        else listener.onError();
                    }
                });
            } else if (url.contains("otcplay")) {
                // Fifteenth key; a reply that fails to parse is reported as onError, and the
                // exception is only printed.
                api = StringHelper.concat("https://otcplay.fun/api/source/",videoId);
                HttpClient.TextRequest textRequest = new HttpClient.TextRequest<>(api);
                HttpClient client = new HttpClient<>(textRequest);
                client.execute(new ResponseCallback() {
                    @Override
                    public void onFailure(RequestError error) {
                        listener.onError();
                    }

                    @Override
                    public void onSuccess(String data) {
                        ArrayList<QualityOption> res = parseSources(data);
                        if (res != null)
                            listener.onLinks(LinkUtils.toArrayList(res), true);
                        else listener.onError();
                    }
                });
            } else if (url.contains("kawaiifansub")) {
                // Sixteenth key; like the others it is matched case-sensitively, because contains
                // compares exact characters.
                api = StringHelper.concat("https://kawaiifansub.com/api/source/",videoId);
                HttpClient.TextRequest textRequest = new HttpClient.TextRequest<>(api);
                HttpClient client = new HttpClient<>(textRequest);
                client.execute(new ResponseCallback() {
                    @Override
                    public void onFailure(RequestError error) {
                        listener.onError();
                    }

                    @Override
                    public void onSuccess(String data) {
                        ArrayList<QualityOption> res = parseSources(data);
                        if (res != null)
                            listener.onLinks(LinkUtils.toArrayList(res), true);
                        else listener.onError();
                    }
                });
            } else if (url.contains("mifilm")) {
                // Seventeenth and last key before the default.
                api = StringHelper.concat("https://mifilm.xyz/api/source/",videoId);
                HttpClient.TextRequest textRequest = new HttpClient.TextRequest<>(api);
                HttpClient client = new HttpClient<>(textRequest);
                client.execute(new ResponseCallback() {
                    @Override
                    public void onFailure(RequestError error) {
                        listener.onError();
                    }

                    @Override
                    public void onSuccess(String data) {
                        ArrayList<QualityOption> res = parseSources(data);
                        if (res != null)
                            listener.onLinks(LinkUtils.toArrayList(res), true);
                        else listener.onError();
                    }
                });
            } else {
                // No key matched, so the default host is used, and a url from an unlisted host is
                // still sent here rather than reported as an error.
                api = StringHelper.concat("https://diasfem.com/api/source/",videoId);
                HttpClient.TextRequest textRequest = new HttpClient.TextRequest<>(api);
                HttpClient client = new HttpClient<>(textRequest);
                client.execute(new ResponseCallback() {
                    @Override
                    public void onFailure(RequestError error) {
                        listener.onError();
                    }

                    @Override
                    public void onSuccess(String data) {
                        ArrayList<QualityOption> res = parseSources(data);
                        if (res != null)
                            listener.onLinks(LinkUtils.toArrayList(res), true);
                        else listener.onError();
                    }
                });
            }
        } else listener.onError();
    }

    // Returns null when the response has no "data" array or cannot be parsed.
    public static ArrayList parseSources(String response) {
        // This list is returned whenever "data" is present, even if it stays empty, so callers see
        // an empty list and null as different outcomes.
        ArrayList<QualityOption> sources = new ArrayList<>();
        try {
            // For {"data":[{"file":"a.mp4","label":"720p"}]}, addLink is called once with "a.mp4"
            // and "720p"; {"data":[]} returns an empty list, and {} returns null.
            JSONObject json = new JSONObject(response);
            // Without "data", control falls through to the final null.
            if(json.has("data")){
                JSONArray jsonArray= json.getJSONArray("data");
                for(int i =0;i < jsonArray.length();i++){
                    // An entry missing "file" or "label" throws, and the whole call returns null,
                    // dropping entries already added.
                    JSONObject dataObject =jsonArray.getJSONObject(i);
                    // The file value is logged before LinkUtils.addLink handles it.
                    Logger.instance.log("URLS : " + dataObject.getString("file"));
                    LinkUtils.addLink(dataObject.getString("file"),dataObject.getString("label"),sources);
                }
                return sources;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
