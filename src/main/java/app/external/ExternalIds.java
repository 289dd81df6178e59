package app.external;

public class ExternalIds {
}
