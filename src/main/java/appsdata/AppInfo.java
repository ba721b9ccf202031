package appsdata;

/** One app of the "more apps" list: its store package, title, description and icon. */
public record AppInfo(String appId, String title, String description, String iconUrl) {
}
