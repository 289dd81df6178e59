package app.scraper;

import java.util.ArrayList;
import java.util.List;

import quality.QualityOption;
import app.resolver.VideoUrlResolver;
import b6.c_2;

public class HtmlSourceTagResolver {
    /**
     * Reads the body returned for url and reports the first source element's src as a Normal
     * option.
     */
    public static void resolve(String url, VideoUrlResolver.ResolverListener callback) {
        x5.a_2.d_2 request = new x5.a_2.d_2(url);
        x5.a_2 requestExecutor = new x5.a_2(request);
        requestExecutor.h(new c_2() {
            @Override
            public void a(z5.a_2 err) {
                callback.onError();
            }

            @Override
            public void b(String response) {
                List<QualityOption> links = new ArrayList<>();


                ir.i_2 doc = fr.a_2.a(response);
                String stringDoc = doc.K();
                // Only the first source element is looked at. If it has no src attribute, the list
                // stays empty and onError is called.
                if (stringDoc.contains("<source")) {
                    List<ir.m_2> contentList = doc.J("source");
                    ir.m_2 item = contentList.get(0);
                    if (item.m("src")) {
                        String src = item.c("src");
                        QualityOption option = new QualityOption();
                        option.label = "Normal";
                        option.url = src;
                        links.add(option);
                    }
                }

                if (!links.isEmpty()) {
                    callback.onLinks(links, false);
                } else {
                    callback.onError();
                }
            }
        });
    }

}
