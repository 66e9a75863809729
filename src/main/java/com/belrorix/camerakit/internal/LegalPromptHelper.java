/*
 * Shows a legal prompt for a given id and reports the stored answer through a callback. It
 * resolves the bundled prompt activity or else the implicit prompt action, then registers a
 * non-exported receiver for the prompt done broadcast. It reads the saved state from shared
 * preferences and either reports it at once or launches the prompt activity. The returned
 * Closeable unregisters the receiver, so callers close it once they no longer need results.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.core.content.ContextCompat;

import com.belrorix.camerakit.LegalPromptActivity;

import java.io.Closeable;
import java.util.List;
import unnamed.*;

public abstract class LegalPromptHelper {
   public static final Closeable showLegalPrompt(final Context context, final String legalPromptId, String legalPromptMessage, int requestUpdate, final TwoArgFunction callback) {
      Intrinsics2.checkParameterNotNull(context, "context");
      Intrinsics2.checkParameterNotNull(legalPromptId, "legalPromptId");
      Intrinsics2.checkParameterNotNull(legalPromptMessage, "legalPromptMessage");
      RuntimeChecks.verify();
      Intent startPromptIntent = new Intent(context, LegalPromptActivity.class);
      PackageManager packageManager = context.getPackageManager();
      List<ResolveInfo> activities = packageManager.queryIntentActivities(startPromptIntent, 0);
      Intrinsics2.checkExpressionNotNull(activities, "context.packageManager.queryIntentActivities(intent, 0)");
      if (activities.isEmpty()) {
         // Fall back to the implicit prompt action when the bundled activity cannot be resolved
         startPromptIntent = new Intent("com.belrorix.camerakit.legal.prompt.VIEW");
         // If neither intent resolves, the callback gets -1 and false, no receiver is registered,
         // and the returned closeable does nothing.
         if (startPromptIntent.resolveActivity(context.getPackageManager()) == null) {
            callback.invoke(-1, false);
            return NoOpCloseable.NOOP;
         }
      }

      IntentFilter promptDoneFilter = new IntentFilter("com.belrorix.camerakit.legal.prompt.DONE");
      final LegalPromptReceiver receiver = new LegalPromptReceiver(legalPromptId, callback);
      ContextCompat.registerReceiver(context, receiver, promptDoneFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
      SharedPreferences promptsSharedPreferences = context.getSharedPreferences("camerakit_legal_prompt", 0);
      int currentState;
      // The state is -1 when the id was never stored, 1 for a stored true and 0 for a stored
      // false.
      if (promptsSharedPreferences.contains(legalPromptId)) {
         currentState = promptsSharedPreferences.getBoolean(legalPromptId, false) ? 1 : 0;
      } else {
         currentState = -1;
      }

      // The prompt is launched when requestUpdate is 1, or when it is 2 and the state is not 1.
      // For example, 2 with state -1 launches, 2 with state 1 reports 1 and false, and 0 always
      // reports the current state with false.
      if (requestUpdate != 1 && (requestUpdate != 2 || currentState == 1)) {
         callback.invoke(currentState, false);
      } else {
         startPromptIntent.addFlags(335544320).putExtra("prompt_id", legalPromptId).putExtra("prompt_message", legalPromptMessage).putExtra("prompt_request_update", requestUpdate);
         context.startActivity(startPromptIntent);
      }

      return new Closeable() {
         public final void close() {
            LegalPromptHelper.unregisterLegalPromptReceiver(context, receiver);
         }
      };
   }

   public static final void unregisterLegalPromptReceiver(Context context, LegalPromptReceiver receiver) {
      Intrinsics2.checkParameterNotNull(context, "$context");
      Intrinsics2.checkParameterNotNull(receiver, "$receiver");
      context.unregisterReceiver(receiver);
   }
}
