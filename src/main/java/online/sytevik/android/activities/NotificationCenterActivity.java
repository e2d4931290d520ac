/*
 * Reads the stored notifications from the local database once, in onCreate, and chooses between
 * the list and the empty-state views. When entries exist, the empty text and image are hidden and
 * a vertical RecyclerView shows them through NotificationAdapter. When there are none, only the
 * list is hidden. The list is not refreshed while the screen stays open.
 */
package online.sytevik.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import online.sytevik.android.adapters.NotificationAdapter;
import online.sytevik.android.databinding.AppBarMainNotificationCenterBinding;
import online.sytevik.android.helper.Database;
import online.sytevik.android.models.PushBotsModel;

/**
 * Notification history, opened by the app bar's bell: the stored notifications
 * (Database.readNotificationData) in NotificationAdapter, or the empty message when there are none.
 */
public class NotificationCenterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            AppBarMainNotificationCenterBinding binding = AppBarMainNotificationCenterBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            ArrayList<PushBotsModel> notifications = new Database(this).readNotificationData();
            // Null and an empty list are handled alike, so a read that finds nothing still ends in
            // the empty state.
            if (notifications == null || notifications.isEmpty()) {
                // Only the recycler is hidden here; the empty-state text and image keep the
                // visibility set in the layout.
                binding.rvNotifications.setVisibility(View.GONE);
            } else {
                binding.tvNoDataFound.setVisibility(View.GONE);
                binding.ivNoNotification.setVisibility(View.GONE);
                // A RecyclerView lays out no rows until it has a layout manager, so this has to be
                // set alongside the adapter.
                binding.rvNotifications.setLayoutManager(new LinearLayoutManager(this));
                binding.rvNotifications.setAdapter(new NotificationAdapter(this, notifications));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
