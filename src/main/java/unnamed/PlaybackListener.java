/*
 * Callbacks for starting, stopping, enabling and binding a ConfigHeader.
 */
package unnamed;

public interface PlaybackListener
{
  void onStart();

  void bind( ConfigHeader configHeader );

  void setEnabled( boolean enabled );

  void onStop();
}
