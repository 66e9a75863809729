/*
 * Feeds a pinned-section list of battle notifications from one list whose first activeCount
 * entries are active battles and whose remaining entries are new ones. setBattles stores the list
 * and that split point, then refreshes the list. The section lookups and both header binders work
 * out the two sections and their counts from that shared pair. getAmazingView fills each recycled
 * row through a Tag holder, and configurePinnedHeader redraws the floating header at an alpha the
 * caller gives.
 */
package com.peldador.autorap.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.foound.widget.AmazingAdapter;
import com.peldador.android.utils.ImageUtils;
import com.peldador.autorap.R;
import com.peldador.autorap.utils.BattleSong;
import com.peldador.autorap.utils.CustomTypefaceSpan;
import com.peldador.autorap.utils.MiscUtils;
import com.peldador.autorap.utils.TypefaceUtils;

import java.text.MessageFormat;
import java.util.List;

public class NotificationsAdapter extends AmazingAdapter {

  /**
   * These are resource IDs rather than strings, and getSections returns them as they are, so index
   * 0 is the active section and index 1 the new one.
   */
  private static final Integer[] sectionLabels = new Integer[]{ R.string.notifications_active_battle,
      R.string.notifications_new_battle };

  private final Context context;
  private List<BattleSong> battles;
  /**
   * The initial -1 puts every position in section 1 until setBattles runs.
   */
  private int activeCount = -1;
  private ForegroundColorSpan highlightSpan;
  private TypefaceSpan typefaceSpan;

    public NotificationsAdapter(Context context) {
    this.context = context;

    highlightSpan = new ForegroundColorSpan(this.context.getResources().getColor(R.color.white));
    typefaceSpan = new CustomTypefaceSpan("sans-serif", TypefaceUtils.getGothamBlackFont(this.context));
  }

  /**
   * The list must hold its active battles first, and paramInt is how many of them there are; a
   * value of 0 or less makes every row a new battle.
   */
  public final void setBattles(List<BattleSong> paramList, int paramInt)
  {
    battles = paramList;
    activeCount = paramInt;
    notifyDataSetChanged();
  }

  @Override
  protected final void bindSectionHeader(View paramView, int paramInt, boolean paramBoolean)
  {
    NotificationsAdapter.Tag localTag = (NotificationsAdapter.Tag)paramView.getTag();
    if (localTag == null)
    {
      localTag = new NotificationsAdapter.Tag();
      paramView.setTag(localTag);
      localTag.headerView = ((TextView)paramView.findViewById(R.id.header));
    }
    // When the flag is false the header is set GONE, so it takes no space in the row.
    if (paramBoolean)
    {
      int section = getSectionForPosition(paramInt);
      int labelRes = section == 0 ? R.string.notifications_active_battle : R.string.notifications_new_battle;
      String str = context.getString(labelRes);
      // Active battles are listed first, the remaining ones are new battles
      int count = section == 0 ? activeCount : activeCount > 0 ? battles.size() - activeCount : battles.size();
      // The label is a MessageFormat pattern filled with the count. With 5 battles and activeCount
      // 2, section 0 reads 2 and section 1 reads 5 - 2 = 3; with activeCount -1, section 1 reads
      // all 5.
      localTag.headerView.setText(MessageFormat.format(str, new Object[] { Integer.valueOf(count) }));
      localTag.headerView.setBackgroundColor(context.getResources().getColor(colorForSection(section)));
      localTag.headerView.setVisibility(View.VISIBLE);
      return;
    }
    localTag.headerView.setVisibility(View.GONE);
  }

  @Override
  public final View getAmazingView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    NotificationsAdapter.Tag localTag;
      if (paramView == null)
    {
      // A new row is inflated without a parent, and its child views are looked up once into a Tag;
      // recycled rows reuse that Tag.
      paramView = View.inflate(context, R.layout.notification_row, null);
      localTag = new NotificationsAdapter.Tag();
      paramView.setTag(localTag);
      localTag.headerView = ((TextView)paramView.findViewById(R.id.header));
      localTag.avatarView = ((ImageView)paramView.findViewById(R.id.notificationAvatarImage));
      localTag.actionView = ((TextView)paramView.findViewById(R.id.notificationAction));
      localTag.albumArtView = ((ImageView)paramView.findViewById(R.id.notificationAlbumArt));
      localTag.roundView = ((TextView)paramView.findViewById(R.id.battleRound));
      localTag.timeToResponseView = ((TextView)paramView.findViewById(R.id.notificationTimeToRespone));
      localTag.dividerView = paramView.findViewById(R.id.notificationDivider);
    }
    else
    {
      localTag = (NotificationsAdapter.Tag)paramView.getTag();
    }
      BattleSong localBattleSong = battles.get(paramInt);

      String str = null;
      if (localBattleSong.getOpponent() != null) {
        str = localBattleSong.getOpponent().picUrl;
      }
      // A missing opponent or an empty picture URL falls back to the default icon, which also
      // replaces any image left on a recycled row.
      if ((str != null) && (!str.isEmpty())) {
        ImageUtils.loadImage(str, localTag.avatarView, R.drawable.profile_icon, true, context.getResources().getColor(R.color.user_profile_border));
      } else {
        localTag.avatarView.setImageResource(R.drawable.profile_icon);
      }
      ImageUtils.loadImage(localBattleSong.getAlbumArtPath(), localTag.albumArtView, R.drawable.album_blank, false, 0);
      String handle;
      if (localBattleSong.getOpponent() == null) {
          // The handle also sets the length of the styled range below, so this placeholder gets
          // the highlight too.
          handle = "???";
      } else {
          handle = localBattleSong.getOpponent().handle;
      }

      SpannableString actionText;
      // Round 1 is shown as a challenge from the opponent, and any other round as a reply.
      if (localBattleSong.getRound() == 1)
          actionText = SpannableString.valueOf(context.getString(R.string.notifications_user_challenged, handle));
      else {
          actionText = SpannableString.valueOf(context.getString(R.string.notifications_user_replied, handle));
      }


      // Both spans cover characters 0 to handle.length(), so they mark the handle only where the
      // formatted string begins with it.
      actionText.setSpan(highlightSpan, 0, handle.length(), 0);
      actionText.setSpan(typefaceSpan, 0, handle.length(), 0);

      localTag.actionView.setText(actionText, TextView.BufferType.SPANNABLE);
      localTag.roundView.setText(context.getString(R.string.notifications_round, Integer.valueOf(localBattleSong.getRound())));
      localTag.timeToResponseView.setText(context.getString(R.string.notifications_time_to_respone, MiscUtils.formatElapsedShort(localBattleSong.getTimeUntilExpiry())));
      int active = activeCount;
      int lastActive = active - 1;
      // Only the last active row, at position activeCount - 1, hides its divider, and INVISIBLE
      // keeps the space it takes. With activeCount 3 and 5 battles, row 2 hides it while rows 0,
      // 1, 3 and 4 show it.
      if ((active > 0) && (paramInt == lastActive) && (lastActive < battles.size())) {
          localTag.dividerView.setVisibility(View.INVISIBLE);
      } else {
          localTag.dividerView.setVisibility(View.VISIBLE);
      }


      return paramView;
  }

  @Override
  public final void configurePinnedHeader(View paramView, int paramInt1, int paramInt2)
  {
    TextView localTextView = (TextView)paramView;
    int section = getSectionForPosition(paramInt1);
    int labelRes = section == 0 ? R.string.notifications_active_battle : R.string.notifications_new_battle;
    int count = section == 0 ? activeCount : activeCount > 0 ? battles.size() - activeCount : battles.size();
    localTextView.setText(MessageFormat.format(context.getString(labelRes), new Object[] { Integer.valueOf(count) }));
    // Shifts the 0–255 alpha into the top byte of an ARGB value, for example 128 << 24 =
    // 0x80000000. It then replaces the alpha of the background and text colours.
    int alphaBits = paramInt2 << 24;
    localTextView.setBackgroundColor((context.getResources().getColor(colorForSection(section)) & 0x00FFFFFF) | alphaBits);
    localTextView.setTextColor((localTextView.getCurrentTextColor() & 0x00FFFFFF) | alphaBits);
    localTextView.setVisibility(View.VISIBLE);
  }

  /**
   * Returns a color resource ID, not a color, so callers still resolve it with getColor.
   */
  private static int colorForSection(int paramInt)
  {
    int i;
    if (paramInt == 0) {
        i = R.color.tab_red;
    } else {
        i = R.color.light_gray_text;
    }

    return i;
  }

  @Override
  public int getCount()
  {
    int i = 0;
    if (battles != null) {
        i = battles.size();
    }


    return i;
  }

  @Override
  public Object getItem(int paramInt)
  {
    // Returns null while no list is set.
    Object localObject = null;
      if (battles != null) {
          localObject = battles.get(paramInt);
      }
    return localObject;
  }

  @Override
  public long getItemId(int paramInt)
  {
    // The position is also the ID, so an ID names a different battle once the list changes.
    return paramInt;
  }

  @Override
  public int getPositionForSection(int paramInt)
  {
    int i;
    if (paramInt == 0) {
      i = 0;
    } else {
      i = activeCount;
    }
    return i;
  }

  @Override
  public int getSectionForPosition(int paramInt)
  {
    int i;
    // With activeCount 2, positions 0 and 1 fall in section 0 and position 2 onward in section 1.
    if (paramInt >= activeCount) {
      i = 1;
    } else {
      i = 0;
    }
    return i;
  }


  @Override
  public Object[] getSections()
  {
    return sectionLabels;
  }


  /**
   * A view holder stored with setTag. Both binders set headerView, and only getAmazingView fills
   * the other fields.
   */
  private class Tag {

    public TextView headerView;
    public ImageView avatarView;
    public TextView actionView;
    public ImageView albumArtView;
    public TextView roundView;
    public TextView timeToResponseView;
    public View dividerView;

    private Tag() {}
  }
}
