/*
 * Turns a link to a video hosting page into playable stream options by choosing a request and a
 * parser for that host. resolveUrl tests the link against an ordered chain of case-insensitive
 * host patterns. A branch may rewrite the link to an embed or API form, then starts a request
 * through HttpRequest, a Retrofit StreamApi service or a Volley queue, and hands the caller's
 * ResolverListener to the parser that reads the response. Results come back through
 * ResolverListener.onLinks or onError, not as a return value. The Retrofit singletons, token,
 * easyplexBaseUrl and the HttpRequest client replaced by each constructor are static, so all
 * instances share them; listener must be set before resolveUrl runs.
 */
package app.resolver;

import timber.log.Timber;
import app.helpers.CallbackAdapter;
import app.helpers.ViewHelpers;

import android.content.Context;
import android.util.Base64;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import drive.DriveParser;

import helpers.StringHelper;

import okhttp3.OkHttpClient;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.listeners.UiEventDispatcher;

import quality.QualityOption;

import requests.FormRequest;

import app.scraper.AsianEmbedParser;
import app.scraper.ApiCallback;
import app.scraper.ApiResponseCallback;
import scraper.BitTubeResolver;
import scraper.DailymotionResolver;
import app.scraper.DataSourceCallback;
import scraper.DoodParser;
import app.scraper.DownloadUrlCallback;
import scraper.DramacoolParser;
import scraper.DutragResolver;
import scraper.EasyplayerParser;
import scraper.EasyplexParser;
import app.scraper.EmbedResolver;
import app.scraper.ErrorOnlyCallback;
import app.scraper.EvalUnpackCallback;
import scraper.FacebookParser;
import scraper.FansubsParser;
import scraper.FembedParser;
import scraper.FourSharedResolver;
import app.scraper.GavidResolver;
import scraper.GenericHostResolver;
import app.scraper.HostResolver;
import app.scraper.HostRouter;
import app.scraper.HtmlSourceTagResolver;
import scraper.HxfileUrlParser;
import scraper.IplhdResolver;
import app.scraper.JsonDataArrayCallback;
import app.scraper.JsonDataArrayRetryCallback;
import app.scraper.KanavidLoader;
import app.scraper.LoggingCallback;
import app.scraper.LoggingDataArrayCallback;
import scraper.MixdropParser;
import scraper.MoshahdaParser;
import scraper.Mp4UploadParser;
import scraper.Mp4UploadUrl;
import scraper.MrdhanParser;
import scraper.MultiqualityParser;
import scraper.MwdyParser;
import scraper.MyviidParser;
import app.scraper.NestedSourcesCallback;
import scraper.NinjastreamParser;
import app.scraper.NormalUrlCallback;
import scraper.OkParser;
import app.scraper.PackedScriptCallback;
import app.scraper.PandaEmbedUrl;
import app.scraper.PlainUrlCallback;
import app.scraper.PopsokParser;
import app.scraper.SingleQuoteFileCallback;
import app.scraper.SourceRegexParser;
import app.scraper.SourceResolverArgs;
import app.scraper.SourceTagParser;
import app.scraper.SrcTagRegexParser;
import scraper.StreamtapeParser;
import scraper.StreamzzParser;
import scraper.UptoboxParser;
import scraper.VedbomParser;
import scraper.VedshareParser;
import scraper.VedsharrParser;
import scraper.VidhdParser;
import scraper.VidmolyParser;
import scraper.VidozaParser;
import app.scraper.VimeoResolver;
import scraper.VudeoResolver;
import scraper.YoutubeUrlHolder;
import scraper.ZapurlResolver;
import scraper.ZplayerParser;

import retrofit2.Retrofit;

import com.android.volley.toolbox.Volley;

import requests.HttpRequest;

import util.MapUtils;

/**
 * An instance carries the Context and listener for resolving links. The Retrofit fields, base URLs
 * and token are static, so every instance in the process reads and writes the same values.
 */
public class VideoUrlResolver {

    /**
     * Base URL for hxfileRetrofit, decoded from Base64 once when the class initialises. It is only
     * read when the hxfile branch first builds hxfileRetrofit.
     */
    public static final String hxfileBaseUrl = new String(Base64.decode("aHR0cDovL2h4ZmlsZS5jby9hcGkvZmlsZS8=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));

    /**
     * Base URL for primaryRetrofit. It is read only when buildPrimaryRetrofit first creates that
     * instance, so changing it afterwards has no effect on the cached Retrofit.
     */
    public static String easyplexBaseUrl = "https://app-backend.example/api/";
    /**
     * Created lazily by buildPrimaryRetrofit and then reused by the streamtape and Google Drive
     * branches.
     */
    public static Retrofit primaryRetrofit = null;

    /**
     * Created on the first hxfile link and kept for later ones, together with the client it was
     * built with.
     */
    public static Retrofit hxfileRetrofit = null;
    /**
     * Created lazily by buildStreamsbRetrofit; both the sbfast/dokanhost branch and the uptobox
     * branch use this same instance.
     */
    public static Retrofit streamsbRetrofit = null;
    /**
     * Passed on where a handler needs Android services: the Volley queue in the YouTube branch,
     * and the vedshare, vidhd, Dailymotion and 4shared handlers.
     */
    public final Context context;

    /**
     * Must be assigned before resolveUrl is called. Most branches hand it to a parser, and several
     * call listener.onError() directly; a null listener would throw NullPointerException at those
     * calls.
     */
    public ResolverListener listener;
    /**
     * Sent as the API key by the sbfast/dokanhost and hxfile branches, read at the moment each
     * request is built.
     */
    public static String token = "";
    /** Set by the player screen before it resolves a link. */
    public static String userAgent = "";

    /**
     * Every new instance replaces the shared client in HttpRequest.client, so the latest construction decides
     * the cache and timeouts for all callers of that field.
     */
    public VideoUrlResolver(Context context) {
        this.context = context;
        // Shared HTTP client with a response cache and timeouts
        Context appContext = context.getApplicationContext();
        OkHttpClient currentClient = HttpRequest.client;
        OkHttpClient.Builder b = new OkHttpClient().newBuilder();
        // Response cache in the cache_an folder under the app cache directory, capped at 10485760
        // bytes (10 MiB).
        b.cache(new okhttp3.Cache(new File(appContext.getCacheDir(), "cache_an"), 10485760L));
        // Connect and read timeouts are 60 seconds each. The builder is then handed to
        // ViewHelpers.withTimeout with the same 60-second value, and the result becomes
        // HttpRequest.client.
        b.connectTimeout(60L, TimeUnit.SECONDS);
        b.readTimeout(60L, TimeUnit.SECONDS);
        HttpRequest.client = ViewHelpers.withTimeout(b, 60L, TimeUnit.SECONDS, b);
    }

    public final boolean matchesPattern(String regex, String referer) {
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = p.matcher(referer);
        return matcher.find();
    }

    /**
     * Returns the shared Retrofit for easyplexBaseUrl with Gson conversion, creating it on the
     * first call. The client logs whole bodies, uses five-minute connect, read and write timeouts,
     * retries on connection failure and follows SSL redirects. Only the client built during the
     * first call is attached; later calls return the cached Retrofit, so changes to these settings
     * take effect only before first use.
     */
    public static Retrofit buildPrimaryRetrofit() {
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(loggingInterceptor);
        httpClient.connectTimeout(5, TimeUnit.MINUTES);
        httpClient.readTimeout(5, TimeUnit.MINUTES);
        httpClient.writeTimeout(5, TimeUnit.MINUTES);
        httpClient.retryOnConnectionFailure(true);
        httpClient.followSslRedirects(true);

        if (primaryRetrofit == null) {
            Retrofit.Builder b = new Retrofit.Builder();
            b.baseUrl(easyplexBaseUrl);
            b.client(httpClient.build());
            b.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
            primaryRetrofit = b.build();
        }
        return primaryRetrofit;
    }

    /**
     * Returns the shared Retrofit for the fixed streamsb file API base, creating it on the first
     * call with a client that logs whole bodies. As with buildPrimaryRetrofit, the client from the
     * first call is the one kept.
     */
    public static Retrofit buildStreamsbRetrofit() {
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(loggingInterceptor);

        if (streamsbRetrofit == null) {
            Retrofit.Builder b = new Retrofit.Builder();
            b.baseUrl("https://api.streamsb.com/api/file/");
            b.client(builder.build());
            b.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
            streamsbRetrofit = b.build();
        }
        return streamsbRetrofit;
    }

    public void resolveUrl(String url)
    {

        if (matchesPattern("https?:\\/\\/(www\\.)?(xvideosharing)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            // xvideosharing pages are fetched with a desktop Chrome user agent, and the page text
            // goes to SrcTagRegexParser together with the listener.
            ResolverListener resolverListener = listener;
            HttpRequest.GetRequestBuilder referer = new HttpRequest.GetRequestBuilder<>(url);
            String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            referer.userAgent = USER_AGENT;
            new HttpRequest<>(referer).getAsString(new SrcTagRegexParser(resolverListener));
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(bostream|xkanga|easyplayer|vps.putmovies.com|putmovies|streamfree)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            // bostream, xkanga, easyplayer, the putmovies hosts and streamfree go to
            // GenericHostResolver with the URL unchanged. The dooosub, vupload/faselhd and
            // upstream branches below do the same.
            GenericHostResolver.resolve(url, listener);
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(dooosub)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            GenericHostResolver.resolve(url, listener );
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(vupload|faselhd)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            GenericHostResolver.resolve(url, listener );
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(upstream)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            GenericHostResolver.resolve(  url, listener);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(playr.dramacool)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            // dramacool player pages are logged and then fetched without a custom user agent.
            ResolverListener resolverListener = listener;
            Timber.i(url, new Object[0]);
            HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
            new HttpRequest<>(request).getAsString(new DramacoolParser(resolverListener));
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(sbfast|dokanhost)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            // These hosts are resolved through the streamsb file API instead of a page fetch. The
            // id is the text after "xyz/", cut back to the part before its last slash and stripped
            // of ".html". Example: a remainder of "abc123.html" has no slash and becomes "abc123".
            // If "xyz/" is not found, url keeps its full value and is sent as the id.
            ResolverListener resolverListener = listener;

            StreamApi apis = buildStreamsbRetrofit().create(StreamApi.class);
            Pattern patterns = Pattern.compile("xyz\\/([^']*)");
            Matcher matcher = patterns.matcher(url);
            if (matcher.find())
            {
                String id = matcher.group(1);
                // The cut only applies when a slash remains; an id with no slash keeps all of its
                // text.
                if (id.contains("/"))
                {
                    id = id.substring(0, id.lastIndexOf("/"));
                }
                // replace() removes every ".html" in the id, not only a trailing one.
                url = id.replace(".html", "");
            }
            String url1 = url;
            String apikey = token;

            // enqueue runs the call asynchronously, and ApiCallback receives the listener that the
            // result is reported to.
            apis.getStreamsb(apikey, url1).enqueue(new ApiCallback(resolverListener));
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(youtube)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            // YouTube links are not fetched directly. The watch URL is stored in the static
            // YoutubeUrlHolder.url and posted as a form to the yt1s search endpoint through
            // Volley.
            Context context = this.context;
            ResolverListener resolverListener = listener;

            // contains() is case-sensitive. When url lacks the lowercase word youtube, the whole
            // url is appended to the watch-URL prefix; otherwise url is stored as it is.
            if (!url.contains("youtube"))
            {
                YoutubeUrlHolder.url = "https://www.youtube.com/watch?v=" + url;
            }
            else YoutubeUrlHolder.url = url;

            ArrayList sourcesList = new ArrayList<>();
            String extractUrl = YoutubeUrlHolder.url;
            // sourcesList goes into SourceResolverArgs together with the context and the listener.
            // The separate arrayList is given to CallbackAdapter.
            SourceResolverArgs el = new SourceResolverArgs(context, sourcesList, resolverListener);
            ArrayList arrayList = new ArrayList();
            // A new Volley request queue is created for every YouTube resolution rather than
            // reused.
            Volley.newRequestQueue(context).add(new FormRequest(1, "https://yt1s.com/api/ajaxSearch/index", new CallbackAdapter(arrayList, el, 3), new UiEventDispatcher(el, 16), extractUrl));
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(vidmoly)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            // vidmoly pages are logged and then fetched with the desktop Chrome user agent.
            ResolverListener resolverListener = listener;

            Timber.i(url, new Object[0]);

            HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
            String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            request.userAgent = USER_AGENT;
            new HttpRequest<>(request).getAsString(new VidmolyParser(resolverListener));
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(vudeo|arteenz|xvideosharing)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            // vudeo and arteenz links go to VudeoResolver with the URL unchanged.
            VudeoResolver.resolve(url, listener);

        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(vidoza)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            // Links without "embed-" are rewritten to an embed path. The text after "net/" is cut
            // back to before its last slash and appended to StringHelper.baseUrl(url) + "/embed-".
            // Example: a remainder of "abc123/title.mp4.html" becomes "abc123", so the request
            // goes to that base plus "/embed-abc123". If "net/" is absent, url becomes null and
            // onError is called instead of sending a request.
            ResolverListener resolverListener = listener;

            if (!url.contains("embed-"))
            {
                String id;

                Pattern patterns = Pattern.compile("net\\/([^']*)");
                Matcher matcher = patterns.matcher(url);
                if (matcher.find())
                {
                    id = matcher.group(1);
                    if (id.contains("/"))
                    {
                        id = id.substring(0, id.lastIndexOf("/"));
                    }
                    url = StringHelper.baseUrl(url) + "/embed-" + id;
                }
                else
                {
                    url = null;
                }
            }

            if (url != null)
            {
                final HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
                // HttpRequest.gson is filled on first use and shared afterwards.
                if (HttpRequest.gson == null)
                {
                    HttpRequest.gson = new Gson();
                }
                Gson gson = HttpRequest.gson;
                Type type;
                HashMap<String, String> headers;
                // If building the header map throws, the exception is printed and an empty map is
                // used. The request still goes out, with only the user agent set below.
                try
                {
                    type = new TypeToken<HashMap<String, String>>() {}.getType();
                    final Gson gson1 = gson;
                    String COOKIE_HEADER = "Accept : application/json";
                    headers = gson1.fromJson(gson1.toJson(COOKIE_HEADER), type);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    headers = new HashMap<>();
                }
                request.addHeaders(headers);
                // Set custom user agent
                String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                request.userAgent = USER_AGENT;

                // The embed page text, not the original link's page, is what VidozaParser
                // receives.
                new HttpRequest<>(request).getAsString(new VidozaParser(resolverListener));
            }
            else resolverListener.onError();
        }
        else if (matchesPattern("https?:\\/\\/(v2\\.)?(zplayer|dood)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            ResolverListener resolverListener = listener;
            if (url.contains("dood"))
            {
                HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
                String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                request.userAgent = USER_AGENT;
                new HttpRequest<>(request).getAsString(new DoodParser(resolverListener));
            }
            else
            {
                String REFERER_HEADER = "Referer";
                String referer = "https://v2.zplayer.live/";
                // MapUtils.hashMapOf builds the one-entry header map that addHeaders merges into
                // the request below.
                HashMap headers = MapUtils.hashMapOf(REFERER_HEADER, referer);
                HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
                String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                request.userAgent = USER_AGENT;
                request.addHeaders(headers);
                new HttpRequest<>(request).getAsString(new ZplayerParser(resolverListener));
            }
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(hxfile)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            // The API key is token, and the file id comes from HxfileUrlParser.parseUrl. parseUrl
            // is called twice: once for the log line and once again for the request.
            ResolverListener resolverListener = listener;
            String apiKey = token;
            String string = HxfileUrlParser.parseUrl(url);
            Timber.i(string, new Object[0]);
            okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
            loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.addInterceptor(loggingInterceptor);

            // The logging client built just above is attached only when hxfileRetrofit is first
            // created. Later hxfile links reuse the cached instance and its original client.
            if (hxfileRetrofit == null)
            {
                Retrofit.Builder b = new Retrofit.Builder();
                b.baseUrl(hxfileBaseUrl);
                b.client(httpClient.build());
                b.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
                hxfileRetrofit = b.build();
            }

            StreamApi apis = hxfileRetrofit.create(StreamApi.class);
            // The call is enqueued asynchronously, and ApiResponseCallback receives the listener.
            apis.getHxfile(apiKey, HxfileUrlParser.parseUrl(url)).enqueue(new ApiResponseCallback(resolverListener));

        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(sbvideo)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            ResolverListener resolverListener = listener;
            HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
            // sbvideo pages are fetched with default headers and passed to EvalUnpackCallback.
            new HttpRequest<>(request).getAsString(new EvalUnpackCallback(resolverListener));
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(ninjastream)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            ResolverListener resolverListener = listener;
            HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
            // ninjastream pages are fetched with default headers; NinjastreamParser receives the
            // listener.
            new HttpRequest<>(request).getAsString(new NinjastreamParser(resolverListener));
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(myviid)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            ResolverListener resolverListener = listener;
            if (!url.contains("embed-"))
            {
                Pattern p = Pattern.compile("com\\/([^']*)");
                Matcher m = p.matcher(url);
                if (m.find())
                {
                    String id = m.group(1);
                    if (id.contains("/"))
                    {
                        id = id.substring(0, id.lastIndexOf("/"));
                    }
                    url = "https://www.myviid.com/embed-".concat(id + ".html");
                }
            }
            // If "com/" is not found, or the link already contains "embed-", the original URL is
            // fetched unchanged.
            HttpRequest.GetRequestBuilder referer = new HttpRequest.GetRequestBuilder<>(url);
            new HttpRequest<>(referer).getAsString(new MyviidParser(resolverListener));
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(vidhd|vedbom|vedshare)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            // One branch covers three hosts. vedshare is tested first, then vedbom, and any other
            // match is treated as vidhd. For each, a link without "embed-" is rebuilt as that
            // host's "/embed-ID.html" from the text after "com/".
            ResolverListener resolverListener = listener;
            Context context = this.context;
            if (url.contains("vedshare"))
            {
                if (!url.contains("embed-"))
                {
                    Pattern p = Pattern.compile("com\\/([^']*)");
                    Matcher m = p.matcher(url);
                    if (m.find())
                    {
                        String id = m.group(1);
                        if (id.contains("/"))
                        {
                            id = id.substring(0, id.lastIndexOf("/"));
                        }
                        url = "https://www.vedshare.com/embed-".concat(id + ".html");
                    }
                }
                HttpRequest.GetRequestBuilder referer = new HttpRequest.GetRequestBuilder<>(url);
                String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                referer.userAgent = USER_AGENT;
                new HttpRequest<>(referer)
                        .getAsString(new VedshareParser(resolverListener, context));
            }
            else if (url.contains("vedbom"))
            {
                // The search is also for "com/" here. A link without that text is fetched as
                // given; when it is found, the id is put on the vedbom.org embed base.
                if (!url.contains("embed-"))
                {
                    Pattern p = Pattern.compile("com\\/([^']*)");
                    Matcher m = p.matcher(url);
                    if (m.find())
                    {
                        String id = m.group(1);
                        if (id.contains("/"))
                        {
                            id = id.substring(0, id.lastIndexOf("/"));
                        }
                        url = "https://www.vedbom.org/embed-".concat(id + ".html");
                    }
                }
                HttpRequest.GetRequestBuilder referer = new HttpRequest.GetRequestBuilder<>(url);
                String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                referer.userAgent = USER_AGENT;
                new HttpRequest<>(referer)
                        .getAsString(new VedbomParser(resolverListener));
            }
            else
            {
                // vidhd links are fetched without a custom user agent. VidhdParser takes the
                // context before the listener.
                if (!url.contains("embed-"))
                {
                    Pattern p = Pattern.compile("com\\/([^']*)");
                    Matcher m = p.matcher(url);
                    if (m.find())
                    {
                        String id = m.group(1);
                        if (id.contains("/"))
                        {
                            id = id.substring(0, id.lastIndexOf("/"));
                        }
                        url = "https://www.vidhd.com/embed-".concat(id + ".html");
                    }
                }
                HttpRequest.GetRequestBuilder referer = new HttpRequest.GetRequestBuilder<>(url);
                new HttpRequest<>(referer).getAsString(new VidhdParser(context, resolverListener));
            }
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(vidlox)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            // vidlox links go to VudeoResolver, the same handler as vudeo and arteenz.
            VudeoResolver.resolve(url, listener);

        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(mixdrop)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            // mixdrop pages are fetched with the desktop Chrome user agent.
            ResolverListener resolverListener = listener;
            HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
            String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            request.userAgent = USER_AGENT;
            new HttpRequest<>(request).getAsString(new MixdropParser(resolverListener));
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(pandafiles)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            // The pandafiles link is converted by PandaEmbedUrl.toEmbedUrl twice, once for the log
            // and once for the request. The page is fetched with the desktop user agent and passed
            // to PackedScriptCallback.
            ResolverListener resolverListener = listener;
            String string = PandaEmbedUrl.toEmbedUrl(url);
            Timber.i(string, new Object[0]);

            String urla = PandaEmbedUrl.toEmbedUrl(url);
            HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(urla);
            String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            request.userAgent = USER_AGENT;
            new HttpRequest<>(request).getAsString(new PackedScriptCallback(resolverListener));
        }

        else if (matchesPattern("https?:\\/\\/(www\\.)?(mp4upload|streamzz)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            ResolverListener resolverListener = listener;

            // streamzz links are fetched as given. mp4upload links first go through
            // Mp4UploadUrl.extractUrl, which is computed once for the log and again for the
            // request.
            if (url.contains("streamzz"))
            {
                HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
                new HttpRequest<>(request).getAsString(new StreamzzParser(resolverListener));
            }
            else
            {
                String string = Mp4UploadUrl.extractUrl(url);
                Timber.i(string, new Object[0]);
                HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(Mp4UploadUrl.extractUrl(url));
                new HttpRequest<>(request).getAsString(new Mp4UploadParser(resolverListener));
            }
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(vedsharr)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            // vedsharr pages are logged and fetched with the desktop user agent.
            ResolverListener resolverListener = listener;
            Timber.i(url, new Object[0]);
            HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
            String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            request.userAgent = USER_AGENT;
            new HttpRequest<>(request).getAsString(new VedsharrParser(resolverListener));
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(mwdy|miravd|vidroba)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            // mwdy, miravd and vidroba share MwdyParser and the same desktop user agent.
            ResolverListener resolverListener = listener;
            Timber.i(url, new Object[0]);
            HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
            String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            request.userAgent = USER_AGENT;
            new HttpRequest<>(request)
                    .getAsString(new MwdyParser(resolverListener));
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(asianembed|gogoplay)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            ResolverListener resolverListener = listener;

            // Only links without gogoplay are requested here. They use the desktop user agent and
            // AsianEmbedParser.
            if (!url.contains("gogoplay"))
            {
                Timber.i(url, new Object[0]);
                HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
                String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                request.userAgent = USER_AGENT;

                new HttpRequest<>(request)
                        .getAsString(new AsianEmbedParser(resolverListener));
            }
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(vidspeeds|anavidz|anafasts|vidbam|vadbom|voe|voe-unblock|vidshar)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            // Eight host names share HostRouter, the one page parser here that is constructed with
            // the URL as well as the listener.
            ResolverListener resolverListener = listener;
            Timber.i(url, new Object[0]);

            HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
            String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            request.userAgent = USER_AGENT;
            new HttpRequest<>(request)
                    .getAsString(new HostRouter(url, resolverListener));

        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(moshahda)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            ResolverListener resolverListener = listener;
            Timber.i(url, new Object[0]);
            HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
            String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";

            request.userAgent = USER_AGENT;
            // moshahda requests send the moshahda site as Referer, in addition to the desktop user
            // agent.
            request.addHeaders("Referer", "https://moshahda.net");

            new HttpRequest<>(request).getAsString(new MoshahdaParser(resolverListener));
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(sendvid)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            // sendvid links go unchanged to HtmlSourceTagResolver.
            HtmlSourceTagResolver.resolve(url, listener);
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(strcloud|strtapeadblock|streamtape)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolverListener resolverListener = listener;

            // streamtape-family links are sent whole to the primary API's getStreamtape; no id is
            // extracted here.
            Retrofit androidApiRetrofit = buildPrimaryRetrofit();
            StreamApi apis = androidApiRetrofit.create(StreamApi.class);

            apis.getStreamtape(url).enqueue(new StreamtapeParser(resolverListener));

        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(uqload)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            ResolverListener resolverListener = listener;
            HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
            String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            request.userAgent = USER_AGENT;
            // uqload pages are fetched with the desktop user agent and passed to
            // SourceRegexParser.
            new HttpRequest<>(request).getAsString(new SourceRegexParser(resolverListener));
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(kobatube)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            String string = "Base Url : " + url;
            Timber.i(string, new Object[0]);

            // The user agent is added as a "User-agent" header through addHeaders rather than
            // through the userAgent field.
            HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
            String USER_AGENT = "User-agent";
            String USER_AGENT_VALUE = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            request.addHeaders(USER_AGENT, USER_AGENT_VALUE);
            new HttpRequest<>(request).getAsString(new LoggingCallback());
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(gvid)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            ResolverListener resolverListener = listener;

            HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
            String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            request.userAgent = USER_AGENT;
            // gvid pages are fetched with the desktop user agent and passed to
            // SingleQuoteFileCallback.
            new HttpRequest<>(request).getAsString(new SingleQuoteFileCallback(resolverListener));
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(sbembed4)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            ResolverListener resolverListener = listener;
            HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
            // sbembed4 pages are fetched with default headers and passed to ErrorOnlyCallback.
            new HttpRequest<>(request).getAsString(new ErrorOnlyCallback(resolverListener));
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(govid|goved)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            ResolverListener resolverListener = listener;
            Timber.i("Urls is :%s", new Object[]{url});

            if (url.contains("goved"))
            {
                HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
                new HttpRequest<>(request).getAsString(new NormalUrlCallback(resolverListener));
            }
            else
            {
                if (!url.contains("embed-"))
                {
                    Pattern p = Pattern.compile("com\\/([^']*)");
                    Matcher m = p.matcher(url);
                    if (m.find())
                    {
                        String id = m.group(1);
                        if (id.contains("/"))
                        {
                            id = id.substring(0, id.lastIndexOf("/"));
                        }
                        url = "https://www.govid.cyou/embed-".concat(id + ".html");
                    }
                }
                HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
                new HttpRequest<>(request).getAsString(new PlainUrlCallback(resolverListener));
            }
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(sbembed4)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            ResolverListener resolverListener = listener;
            HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
            new HttpRequest<>(request).getAsString(new ErrorOnlyCallback(resolverListener));
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(arabseed)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            ResolverListener resolverListener = listener;
            String string = "Base Url : " + url;
            Timber.i(string, new Object[0]);
            HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
            // arabseed pages are fetched with default headers and passed to SourceTagParser after
            // the base URL is logged.
            new HttpRequest<>(request).getAsString(new SourceTagParser(resolverListener));
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(sendvid)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            HtmlSourceTagResolver.resolve(url, listener);
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(fansubs\\.tv)\\/(v|watch)\\/.+", url))
        {
            ResolverListener resolverListener = listener;
            HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
            // This pattern is anchored to the fansubs.tv host and needs a /v/ or /watch/ path.
            new HttpRequest<>(request).getAsString(new FansubsParser(resolverListener));

        }
        else if (url.contains("drive.google.com"))
        {
            // Any URL containing drive.google.com anywhere is sent whole to the primary API's
            // getDrive; this is a plain contains check, not a host pattern.
            ResolverListener resolverListener = listener;
            Retrofit androidApiRetrofit = buildPrimaryRetrofit();
            StreamApi apis = androidApiRetrofit.create(StreamApi.class);

            apis.getDrive(url).enqueue(new DriveParser(resolverListener));
        }
        else if (url.matches("-?\\d+(\\.\\d+)?"))
        {
            ResolverListener resolverListener = listener;

            HttpRequest.PostRequestBuilder referer = new HttpRequest.PostRequestBuilder<>("https://fbdown.net/download.php");
            String FB_URL = "https://www.facebook.com/video.php?v=";
            String formVideoUrl = FB_URL + url;
            referer.bodyParameters.put("URLz", formVideoUrl);
            String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            // headers maps each name to a list of values. The list is created on first use, and
            // the desktop user agent is added only if it is not already in it, so it is never
            // stored twice.
            List userAgents = (List) referer.headers.get("User-agent");
            if (userAgents == null)
            {
                userAgents = new ArrayList<>();
                referer.headers.put("User-agent", userAgents);
            }
            if (!userAgents.contains(USER_AGENT))
            {
                userAgents.add(USER_AGENT);
            }
            new HttpRequest<>(referer).getAsString(new FacebookParser(resolverListener));

        }
        else if (url.contains("mediafire.com"))
        {
            // Any URL containing mediafire.com is fetched with a "User-agent" header and passed to
            // PopsokParser.
            ResolverListener resolverListener = listener;

            final HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
            String USER_AGENT = "User-agent";
            String USER_AGENT_VALUE = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            request.addHeaders(USER_AGENT, USER_AGENT_VALUE);
            new HttpRequest<>(request).getAsString(new PopsokParser(resolverListener));
        }
        else if (matchesPattern("https?:\\/\\/(www.|m.)?(ok)\\.[^\\/,^\\.]{2,}\\/(video|videoembed)\\/.+", url))
        {
            // ok links are normalised before the fetch and sent with a mobile Android user agent
            // instead of the desktop one. The pattern's dots after www and m are unescaped, so
            // they match any character.
            ResolverListener resolverListener = listener;
            String USER_AGENT = "User-agent";
            String HTTPS_PREFIX = "https";
            String HTTP_PREFIX = "http";
            String MOBILE_PREFIX = "m.";
            String VIDEO_PREFIX = "/video/";
            String VIDEOEMBED_PREFIX = "/videoembed/";
            String USER_AGENT_VALUE = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19";

            String urls = url;
            // A URL already starting with https is left alone. Otherwise replace() changes every
            // "http" in the string, not just the scheme.
            if (!urls.startsWith(HTTPS_PREFIX)) {
                urls = urls.replace(HTTP_PREFIX, HTTPS_PREFIX);
            }
            // Every "m." in the string is removed, so a host written as "m.ok..." loses that
            // prefix along with any other "m." further along.
            if (urls.contains(MOBILE_PREFIX)) {
                urls = urls.replace(MOBILE_PREFIX, "");
            }
            // A /video/123 path becomes /videoembed/123. A /videoembed/ path is left as it is,
            // since it does not contain "/video/".
            if (urls.contains(VIDEO_PREFIX)) {
                urls = urls.replace(VIDEO_PREFIX, VIDEOEMBED_PREFIX);
            }
            final HttpRequest.GetRequestBuilder tRequestBuilder = new HttpRequest.GetRequestBuilder<>(urls);
            tRequestBuilder.addHeaders(USER_AGENT, USER_AGENT_VALUE);
            new HttpRequest<>(tRequestBuilder).getAsString(new OkParser(resolverListener));

        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(solidfiles)\\.[^\\/,^\\.]{2,}\\/(v)\\/.+", url))
        {
            // solidfiles links need a /v/ path. They are fetched with a "User-Agent" header and
            // passed to DownloadUrlCallback.
            ResolverListener resolverListener = listener;

            final HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
            request.addHeaders("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            new HttpRequest<>(request).getAsString(new DownloadUrlCallback(resolverListener));
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(uptostream|uptobox)\\.[^\\/,^\\.]{2,}.+", url))
        {
            // Uses the streamsb Retrofit instance. This pattern does not require a slash after the
            // suffix.
            ResolverListener resolverListener = listener;

            Retrofit androidApiRetrofit = buildStreamsbRetrofit();
            StreamApi apis = androidApiRetrofit.create(StreamApi.class);
            // url is replaced by the text after "com/", cut before its last slash: "abc123/name"
            // becomes "abc123". Without "com/", the full URL is sent as the file code.
            Pattern patterns = Pattern.compile("com\\/([^']*)");
            Matcher matcher = patterns.matcher(url);
            if (matcher.find())
            {
                url = matcher.group(1);
                if (url.contains("/"))
                {
                    url = url.substring(0, url.lastIndexOf("/"));
                }
            }
            apis.getUptobox(url, "YOUR_UPTOBOX_API_TOKEN").enqueue(new UptoboxParser(resolverListener));
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(fansubs\\.tv)\\/(v|watch)\\/.+", url))
        {
            ResolverListener resolverListener = listener;
            HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
            new HttpRequest<>(request).getAsString(new FansubsParser(resolverListener));
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(fembed|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url))
        {
            // vcdn links with a /v/ or /f/ path are handled here, since this is the first branch
            // whose pattern lists vcdn.
            ResolverListener resolverListener = listener;
            // Group 3 is the run after "v/", "f/", "v=" or "f=" up to the next slash, &, ? or #,
            // and any & or / is then stripped. Example: ".../v/abc123?x=1" gives "abc123". The
            // search starts at the beginning of the URL, so an earlier v or f followed by / or =
            // in the host would be taken instead.
            Pattern p = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?");
            Matcher m = p.matcher(url);
            String id;

            if (m.find())
            {
                id = m.group(3).replaceAll("&|\\/", "");
            }
            else
                id = null;

            if (id != null)
            {
                // The id is sent as a POST without added body parameters to the fembed source API.
                // When no id is found, the request is skipped and onError is reported.
                String urlForFetch="https://www.fembed.com/api/source/".concat(id);
                final HttpRequest.PostRequestBuilder tRequestBuilder = new HttpRequest.PostRequestBuilder<>(urlForFetch);
                new HttpRequest<>(tRequestBuilder).getAsString(new FembedParser(resolverListener));
            }
            else
                resolverListener.onError();
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(saruch)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            ResolverListener resolverListener = listener;
            Pattern p = Pattern.compile("co\\/videos\\/([^']*)",Pattern.MULTILINE);
            Matcher m = p.matcher(url);
            String id;

            if (m.find())
            {
                id = m.group(1);
            }
            else
                id = null;

            String string = "URLS : " + id;

            Timber.i(string, new Object[0]);

            if (id != null)
            {
                String ids="https://api.saruch.co/videos/".concat(id + "stream");
                final HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(ids);
                new HttpRequest<>(request).getAsString(new NestedSourcesCallback(resolverListener));
            }
            else
                resolverListener.onError();
        }

        // Host patterns
        else if (matchesPattern("https?:\\/\\/(www\\.)?(diasfem|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url))
        {
            // diasfem links go unchanged to HostResolver.resolveHost.
            HostResolver.resolveHost(url, listener);
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(femax20|kawaiifansub|otcplay|mifilm|ff-dns|pp-dns|ll-dns|psadns|suzihaza|manasx|kotakajair|mycineplay|diampokusy|oracleclouds|vanfem|gdstream|purefiles|7pow|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url))
        {
            // These nineteen host names are also passed unchanged to HostResolver.resolveHost.
            HostResolver.resolveHost(url, listener);
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(pocketnow|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url))
        {
            // pocketnow uses the same id extraction as the fembed branch. The id is POSTed to
            // pocketnow's source API and the result handled by JsonDataArrayRetryCallback; a
            // missing id reports onError.
            ResolverListener resolverListener = listener;
            Pattern p = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?");
            Matcher m = p.matcher(url);
            String id;

            if (m.find())
            {
                id = m.group(3).replaceAll("&|\\/", "");
            }
            else
                id = null;

            if (id != null)
            {

                String ids="https://pocketnow.xyz/api/source/".concat(id);
                final HttpRequest.PostRequestBuilder request = new HttpRequest.PostRequestBuilder<>(ids);
                new HttpRequest<>(request).getAsString(new JsonDataArrayRetryCallback(resolverListener));
            }
            else
                resolverListener.onError();
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(gdstream|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url))
        {
            // gdstream uses the same id extraction and POSTs to gdstream's source API, with
            // DataSourceCallback receiving the response.
            ResolverListener resolverListener = listener;
            Pattern p = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?");
            Matcher m = p.matcher(url);
            String id;

            if (m.find())
            {
                id = m.group(3).replaceAll("&|\\/", "");
            }
            else
                id = null;

            if (id != null)
            {
                String ids="https://gdstream.net/api/source/".concat(id);
                final HttpRequest.PostRequestBuilder request = new HttpRequest.PostRequestBuilder<>(ids);
                new HttpRequest<>(request).getAsString(new DataSourceCallback(resolverListener));
            }
            else
                resolverListener.onError();
        }

        else if (matchesPattern("https?:\\/\\/(www\\.)?(multiquality|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url))
        {
            // multiquality uses the same id extraction and POSTs to its own source API, with
            // MultiqualityParser receiving the response.
            ResolverListener resolverListener = listener;
            Pattern p = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?");
            Matcher m = p.matcher(url);
            String id;

            if (m.find())
            {
                id = m.group(3).replaceAll("&|\\/", "");
            }
            else
                id = null;

            if (id != null)
            {
                String ids="https://multiquality.host/api/source/".concat(id);
                final HttpRequest.PostRequestBuilder request = new HttpRequest.PostRequestBuilder<>(ids);
                new HttpRequest<>(request).getAsString(new MultiqualityParser(resolverListener));
            }
            else
                resolverListener.onError();
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(easyplex|easyplayer)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url))
        {
            // easyplex and easyplayer share the id check. When an id is found, easyplayer pages
            // are fetched whole with GET, while easyplex ids are POSTed to the player-host source
            // API.
            ResolverListener resolverListener = listener;
            Pattern p = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?");
            Matcher m = p.matcher(url);
            String id;

            if (m.find())
            {
                id = m.group(3).replaceAll("&|\\/", "");
            }
            else
                id = null;

            if (id != null)
            {
                if (url.contains("easyplayer"))
                {
                    Timber.i(url, new Object[0]);

                    final HttpRequest.GetRequestBuilder request = new HttpRequest.GetRequestBuilder<>(url);
                    new HttpRequest<>(request).getAsString(new EasyplayerParser(resolverListener));
                }
                else
                {
                    String ids="https://player-host.example/api/source/".concat(id);
                    final HttpRequest.PostRequestBuilder request = new HttpRequest.PostRequestBuilder<>(ids);
                    new HttpRequest<>(request).getAsString(new EasyplexParser(resolverListener));
                }
            }
            else
                resolverListener.onError();
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(playto1|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url))
        {
            // playto1 uses the same id extraction and POSTs to its source API, with
            // JsonDataArrayCallback receiving the response.
            ResolverListener resolverListener = listener;
            Pattern p = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?");
            Matcher m = p.matcher(url);
            String id;

            if (m.find())
            {
                id = m.group(3).replaceAll("&|\\/", "");
            }
            else
                id = null;

            if (id != null)
            {
                String ids="https://playto1.com/api/source/".concat(id);
                final HttpRequest.PostRequestBuilder request = new HttpRequest.PostRequestBuilder<>(ids);
                new HttpRequest<>(request).getAsString(new JsonDataArrayCallback(resolverListener));
            }
            else
                resolverListener.onError();
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(sbplay|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url))
        {
            // sbplay uses the same id extraction and POSTs to its source API, with
            // LoggingDataArrayCallback receiving the response.
            ResolverListener resolverListener = listener;
            Pattern p = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?");
            Matcher m = p.matcher(url);
            String id;

            if (m.find())
            {
                id = m.group(3).replaceAll("&|\\/", "");
            }
            else
                id = null;

            if (id != null)
            {
                String ids="https://sbplay.xyz/api/source/".concat(id);
                final HttpRequest.PostRequestBuilder request = new HttpRequest.PostRequestBuilder<>(ids);
                new HttpRequest<>(request).getAsString(new LoggingDataArrayCallback(resolverListener));
            }
            else
                resolverListener.onError();
        }

        else if (matchesPattern("https?:\\/\\/(www\\.)?(mrdhan|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url))
        {
            // mrdhan uses the same id extraction and POSTs to its source API, with MrdhanParser
            // receiving the response.
            ResolverListener resolverListener = listener;
            Pattern p = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?");
            Matcher m = p.matcher(url);
            String id;

            if (m.find())
            {
                id = m.group(3).replaceAll("&|\\/", "");
            }
            else
                id = null;

            if (id != null)
            {
                String ids="https://mrdhan.com/api/source/".concat(id);
                final HttpRequest.PostRequestBuilder request = new HttpRequest.PostRequestBuilder<>(ids);
                new HttpRequest<>(request).getAsString(new MrdhanParser(resolverListener));
            }
            else
                resolverListener.onError();
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(gavid|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url))
        {
            // The gavid, kanavid, iplhd, zapurl and dutrag branches each pass the unchanged URL
            // and the listener to a per-host resolver.
            GavidResolver.resolveGavid(url, listener);
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(kanavid|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url))
        {
            KanavidLoader.loadFromUrl(url, listener);

        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(iplhd|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url))
        {
            IplhdResolver.resolve(url, listener);
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(zapurl|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url))
        {
            ZapurlResolver.resolve(url, listener);
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(dutrag|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url))
        {
            DutragResolver.resolve(url, listener);
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(filerio)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            // filerio links go unchanged to EmbedResolver.resolveEmbed.
            EmbedResolver.resolveEmbed(url, listener);
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(dailymotion)\\.[^\\/,^\\.]{2,}\\/.+", url))
        {
            // The Dailymotion resolver also receives this instance's context.
            DailymotionResolver.resolve(url, listener, context);
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(vimeo)\\.[^\\/,^\\.]{2,}.+", url))
        {
            // The vimeo pattern needs no slash after the suffix, so any text following the host
            // qualifies.
            VimeoResolver.resolveVimeo(url, listener);
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(bittube\\.video\\/videos)\\/(watch|embed)\\/.+", url))
        {

            // Matches only bittube.video/videos followed by a /watch/ or /embed/ path.
            BitTubeResolver.resolve(url, listener);
        }
        else if (matchesPattern("https?:\\/\\/(www\\.)?(4shared\\.com)\\/(video|web\\/embed)\\/.+", url))
        {

            // 4shared links need a /video/ or /web/embed/ path; FourSharedResolver takes the
            // context first.
            FourSharedResolver.resolve(context, url, listener);
        }
        else
        {
            // No branch matched, so failure is reported synchronously, before resolveUrl returns.
            listener.onError();
        }
    }

    /**
     * Callback contract for the whole resolution. resolveUrl only starts work; outcomes come
     * through these methods, either from the parser or resolver the listener is handed to, or
     * directly via onError when a branch cannot build a request.
     */
    public interface ResolverListener {
        void onError();
        void onLinks(ArrayList<QualityOption> filteredList, boolean finalNeedsServerSelection);
    }
}
