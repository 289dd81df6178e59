package app.search;

public class SearchResult {
}
