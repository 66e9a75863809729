/*
 * Gives a module a priority that depends on the calling tag. The module name is lower-cased in the
 * US locale and looked up in per-tag sets built once in the static block. Each tag has its own
 * fallback level, and unknown tags use the default sets with LOW as fallback.
 */
package unnamed;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;

public final class PriorityClassifier {
  public static final PriorityClassifier INSTANCE = new PriorityClassifier();

  public static final Set<String> discoverFeedHighModules;
  public static final Set<String> discoverFeedMediumModules;
  public static final Set<String> friendsFeedHighModules;
  public static final Set<String> friendsFeedMediumModules;
  public static final Set<String> previewIdleModules;
  public static final Set<String> sendToIdleModules;
  public static final Set<String> defaultSet1;
  public static final Set<String> defaultSet2;

  /**
   * module must not be null. For example, ("FriendsFeed", "Chat") looks up "chat" and returns
   * HIGH, and ("Other", "identity") returns MEDIUM.
   */
  public static final Priority3 classify(String tag, String module) {
    String lowerCaseModule = module.toLowerCase(Locale.US);
    Priority3 priority = null;

    // Tags are matched case-sensitively and are not lower-cased, so "friendsfeed" falls to the
    // default branch; a null tag throws.
    switch (tag) {
      case "FriendsFeed":
        if (PriorityClassifier.friendsFeedHighModules.contains(lowerCaseModule)) {
          priority = Priority3.HIGH;
        } else if (PriorityClassifier.friendsFeedMediumModules.contains(lowerCaseModule)) {
          priority = Priority3.MEDIUM;
        } else {
          priority = Priority3.IDLE;
        }
        break;
      case "DiscoverFeed":
      // Both discover tags share the same sets; only their fallback differs: LOW for the Ready
      // tag, IDLE otherwise.
      case "DiscoverFeed Ready":
        if (PriorityClassifier.discoverFeedHighModules.contains(lowerCaseModule)) {
          priority = Priority3.HIGH;
        } else if (PriorityClassifier.discoverFeedMediumModules.contains(lowerCaseModule)) {
          priority = Priority3.MEDIUM;
        } else if ("DiscoverFeed Ready".equals(tag)) {
          priority = Priority3.LOW;
        } else {
          priority = Priority3.IDLE;
        }
        break;
      // Preview and SendTo invert the usual lookup: listed modules drop to IDLE and every other
      // module gets MEDIUM.
      case "Preview":
        if (PriorityClassifier.previewIdleModules.contains(lowerCaseModule)) {
          priority = Priority3.IDLE;
        } else {
          priority = Priority3.MEDIUM;
        }
        break;
      case "SendTo":
        if (PriorityClassifier.sendToIdleModules.contains(lowerCaseModule)) {
          priority = Priority3.IDLE;
        } else {
          priority = Priority3.MEDIUM;
        }
        break;
      // Snap Create ignores the module entirely.
      case "Snap Create":
        priority = Priority3.IDLE;
        break;
      default:
        if (PriorityClassifier.defaultSet1.contains(lowerCaseModule)) {
          priority = Priority3.HIGH;
        } else if (PriorityClassifier.defaultSet2.contains(lowerCaseModule)) {
          priority = Priority3.MEDIUM;
        } else {
          priority = Priority3.LOW;
        }
    }

    return priority;
  }

  static {
    // Entries must be lower-case, since lookups always use the lower-cased module name.
    discoverFeedHighModules = Preconditions2.setOf(new String[]{
        "preferences",
        "loginsignup",
        "stories",
        "discoverfeed",
        "core-ui",
        "chat"});

    discoverFeedMediumModules = Preconditions2.setOf(new String[]{
        "snapdb",
        "discoverplayback"});

    friendsFeedHighModules = Preconditions2.setOf(new String[]{
        "preferences",
        "loginsignup",
        "friendsfeed",
        "stories",
        "core-ui",
        "chat"});

    friendsFeedMediumModules = Preconditions2.setOf(new String[]{
        "snapdb",
        "messaginglib"});

    previewIdleModules = Collections.singleton("crashreporting");
    // SendTo reuses the same immutable singleton set as Preview.
    sendToIdleModules = previewIdleModules;

    defaultSet1 = Preconditions2.setOf(new String[]{
        "preferences",
        "loginsignup",
        "friendsfeed",
        "stories",
        "core-ui",
        "chat"});

    defaultSet2 = Preconditions2.setOf(new String[]{
        "snapdb",
        "messaginglib",
        "identity"});
  }
}
