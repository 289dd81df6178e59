package ads;

/**
 * The ad server's Retrofit service. The component builds it on the secondary client; the
 * repository takes it but calls nothing on it.
 */
public interface AdService {
}
