package app.resolver;

/**
 * The stream hosts' Retrofit service that the component builds on the secondary client and hands
 * to the repository.
 */
public interface StreamApi {
}
