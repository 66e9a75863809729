/*
 * Defines the STORY_REPLY enum type with one shared instance.
 */
package unnamed;

public final class StoryReplyType extends EnumType {

	public static final StoryReplyType INSTANCE = new StoryReplyType();

	public StoryReplyType() {
		super("STORY_REPLY");
	}
}
