/*
 * Shows Android alert dialogs and runs the app's version check. checkUpdate posts the client type
 * through the shared Source.api. When the server reports a higher version code, it opens
 * showAppUpdateDialog, whose update button hands the download URL to a browser chooser. The other
 * two methods show a plain message dialog and a dialog that wraps a view supplied by the caller.
 * Each dialog method returns at once on a null activity and otherwise shows its dialog before
 * returning.
 */
package com.smart.domain;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.smart.carefor.R;
import com.smart.domain.entity.AppVersionEntry;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppDialogUtils {


    /**
     * Shows the update prompt with the server's description as its message. When isForceUpdate is
     * true, the dialog cannot be cancelled by back or outside taps, and the cancel button is
     * removed, so only the update button is left.
     */
    public static void showAppUpdateDialog(Activity activity, String title,
                                           DialogInterface.OnClickListener positiveListener,
                                           DialogInterface.OnClickListener negativeListener,
                                           boolean isForceUpdate) {

        if (activity == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(R.string.hit_str);
        builder.setMessage(title);
        builder.setCancelable(!isForceUpdate);
        builder.setPositiveButton(R.string.update_sure, positiveListener);
        builder.setNegativeButton(R.string.cancel_str, negativeListener);

        AlertDialog dialog = builder.create();
        dialog.show();

        // Dialog buttons exist only once the dialog is shown, so these lookups must stay after
        // show(); before it they can be null.
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);

        positiveButton.setTextColor(Color.BLACK);
        negativeButton.setTextColor(Color.GRAY);
        // Setting the button to GONE also removes its space from the button bar.
        if (isForceUpdate) {
            negativeButton.setTextColor(Color.WHITE);
            negativeButton.setVisibility(View.GONE);
        }
    }


    /**
     * onDismissListener runs whenever the dialog closes, including after either button is tapped.
     */
    public static void showInvDialog(Activity activity, String text,
                                           DialogInterface.OnClickListener positiveListener,
                                           DialogInterface.OnClickListener negativeListener,
                                           DialogInterface.OnDismissListener onDismissListener) {

        if (activity == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(R.string.inv_hit);
        builder.setMessage(text);
        builder.setPositiveButton(R.string.look, positiveListener);
        builder.setNegativeButton(R.string.cancel_str, negativeListener);
        builder.setOnDismissListener(onDismissListener);

        AlertDialog dialog = builder.create();
        dialog.show();

    }


    /**
     * A null title gets a default, but an empty title is kept as is. The button labels fall back
     * to defaults when null or empty; for example, negative "" becomes the fixed cancel label.
     */
    public static void showNormalPropmt(View view, Activity activity,
                                     DialogInterface.OnClickListener positiveListener,
                                     DialogInterface.OnClickListener negativeListener,
                                     DialogInterface.OnDismissListener onDismissListener,
                                     String title,
                                     String positive,
                                     String negative) {

        if (activity == null) {
            return;
        }

        if (title == null)
            title = "提示";

        if (TextUtils.isEmpty(positive))
            positive = "确认";

        if (TextUtils.isEmpty(negative))
            negative= "取消";

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(title);
        builder.setView(view);
        builder.setPositiveButton(positive, positiveListener);
        builder.setNegativeButton(negative, negativeListener);
        builder.setOnDismissListener(onDismissListener);

        AlertDialog dialog = builder.create();
        dialog.show();

    }


    /**
     * Offers an update only when the server version is greater than versionCode: server 12 against
     * local 11 shows the dialog, while 11 against 11 shows nothing. The request is enqueued, so
     * this method returns before any dialog appears.
     */
    public static void checkUpdate(Activity context, int versionCode, int isDoctor) {
        //获取服务器返回值，比对

        Source.api.checkVersion(isDoctor).enqueue(new Callback<AppVersionEntry>() {
            @Override
            public void onResponse(Call<AppVersionEntry> call, final Response<AppVersionEntry> response) {
                try {
                    final AppVersionEntry body = response.body();
                    // A missing body, as Retrofit gives for a non-2xx status, or missing data ends
                    // the check silently.
                    if (body == null || body.getData() == null) return;

                    if (body.getData().getVersion() > versionCode) {
                        AppDialogUtils.showAppUpdateDialog(context, body.getData().getDescription(),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        // The URL is read from the captured body when the button
                                        // is tapped, not when the dialog is built.
                                        intent.setData(Uri.parse(body.getData().getDownload_url()));
                                        context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    // Cancel needs no action, because the dialog closes itself
                                    // when a button is tapped.
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }, body.getData().isForced_update());
                    }
                } catch (Exception e)  {
                    // An exception while reading the body or showing the dialog is printed and
                    // dropped, so a bad response never reaches the caller.
                    e.printStackTrace();
                }
            }

            // Network failures are ignored and show no dialog.
            @Override
            public void onFailure(Call<AppVersionEntry> call, Throwable t) {
            }
        });
    }


}
