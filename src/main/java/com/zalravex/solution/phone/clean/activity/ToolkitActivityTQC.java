/*
 * Builds the toolkit screen: a toolbar with an up arrow and four two-column grids, each fed from
 * its own list. Three lists hold fixed entries and one holds recent records from AppRepository.
 * Clicks on each grid go to a ToolkitItemClickListener tagged 0 to 3. Permission and activity
 * results come back through onPermissionsGranted and onActivityResult, which route by request
 * code: 101 opens WifiSecurityActivityTQC, 1534 and up opens a recent record, 1234 opens
 * BigFileActivityTQC and 1235 opens PrineViaActivityTQC. A recent record opens
 * SpecificInfoActivityTQC only once storage access is held.
 */
package com.zalravex.solution.phone.clean.activity;

import search.FileRecord;


import app.context.AppContext;

import app.clean.binding.ToolkitBinding;

import androidx.core.content.res.ResourcesCompat;

import language.LanguageTag;

import app.guide.BaseCleanActivity;

import app.clean.callback.ToolkitItemClickListener;

import app.ui.adapter.AppDirAdapter;
import app.ui.adapter.ToolkitAdapter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.sdk.N_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;
import com.zalravex.solution.phone.clean.cleanspecifictqc.activity.SpecificInfoActivityTQC;
import com.zalravex.solution.phone.clean.simipicturetqc.activity.PrineViaActivityTQC;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.appcompat.app.ActionBar;


import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionHelper;

import app.data.AppRepository;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import pub.devrel.easypermissions.EasyPermissions;

public final class ToolkitActivityTQC extends BaseCleanActivity implements EasyPermissions.PermissionCallbacks {
    public static final int DEFAULT_VALUE = 0;
    public ToolkitBinding binding;
    /**
     * Each list is handed to its adapter when the fields are initialised. onCreate then clears and
     * fills the lists and attaches the adapters to the grids.
     */
    public final ArrayList toolItems = new ArrayList<>();
    public final ArrayList shortcutItems = new ArrayList<>();
    public final ArrayList secondaryItems = new ArrayList<>();
    /**
     * Recent records, addressed by index. A request code of 1534 plus an index refers back into
     * this list.
     */
    public final ArrayList recentItems = new ArrayList<>();
    public final AppDirAdapter recentAdapter = new AppDirAdapter(recentItems);
    public final ToolkitAdapter secondaryAdapter = new ToolkitAdapter(secondaryItems);
    public final ToolkitAdapter toolAdapter = new ToolkitAdapter(toolItems);
    public final ToolkitAdapter shortcutAdapter = new ToolkitAdapter(shortcutItems);

    @Override
    public final void onPermissionsGranted(int requestCode, List list) {
        // Request code 101 opens WifiSecurityActivityTQC. Below Android 11 storage is asked for
        // with the runtime dialog, so its grant arrives here and takes the way of
        // onActivityResult. A denial does nothing.
        if (101 == requestCode) {
            startActivity(new Intent(this, WifiSecurityActivityTQC.class));
        } else {
            // -1 is Activity.RESULT_OK. onActivityResult never reads resultCode, so only the
            // request code picks the target.
            onActivityResult(requestCode, -1, null);
        }
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List perms) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request codes from 1534 on point to an entry of the recent list
        int position = requestCode - 1534;
        // Example: requestCode 1536 gives position 2 and opens recentItems.get(2) when there are
        // at least 3 records. With fewer records it falls through to offset 302, which matches
        // neither branch below, so nothing opens.
        if (position >= 0) {
            ArrayList apps = recentItems;
            if (position < apps.size()) {
                openSpecificInfo((FileRecord) apps.get(position));
                return;
            }
        }
        // requestCode 1234 gives offset 0 and opens BigFileActivityTQC, and 1235 gives 1 and opens
        // PrineViaActivityTQC. Any other code that is not a valid recent index does nothing.
        int offset = requestCode - 1234;
        if (offset != 0) {
            if (offset == 1) {
                startActivity(new Intent(this, PrineViaActivityTQC.class));
            }
        } else {
            startActivity(new Intent(this, BigFileActivityTQC.class));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Setting the status bar color is wrapped in a try, so a failure there is printed and does
        // not stop the screen from being built.
        try {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099777));
        } catch (Exception e) {
            e.printStackTrace();
        }
        View view = getLayoutInflater().inflate(2131558472, null, false);
        // missingId follows each lookup, so a null result leaves the ID of the first missing view
        // for the exception at the end.
        int missingId = 2131361986;
        RecyclerView recentList = (RecyclerView) ViewBindings.findChildViewById(view, 2131361986);
        if (recentList != null) {
            missingId = 2131362168;
            CardView recentCard = (CardView) ViewBindings.findChildViewById(view, 2131362168);
            if (recentCard != null) {
                missingId = 2131362381;
                FrameLayout firstFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362381);
                if (firstFrame != null) {
                    missingId = 2131362382;
                    FrameLayout secondFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362382);
                    if (secondFrame != null) {
                        missingId = 2131362383;
                        FrameLayout thirdFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362383);
                        if (thirdFrame != null) {
                            missingId = 2131362394;
                            RecyclerView toolList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362394);
                            if (toolList != null) {
                                missingId = 2131362518;
                                ImageView moreImage = (ImageView) ViewBindings.findChildViewById(view, 2131362518);
                                if (moreImage != null) {
                                    missingId = 2131362778;
                                    RecyclerView shortcutList =
                                            (RecyclerView) ViewBindings.findChildViewById(view, 2131362778);
                                    if (shortcutList != null) {
                                        missingId = 2131362852;
                                        // The scroll view is only checked for presence and is not
                                        // kept in the binding.
                                        if ((NestedScrollView) ViewBindings.findChildViewById(view, 2131362852) != null) {
                                            missingId = 2131362868;
                                            RecyclerView secondaryList =
                                                    (RecyclerView) ViewBindings.findChildViewById(view, 2131362868);
                                            if (secondaryList != null) {
                                                missingId = 2131363018;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363018);
                                                if (toolbar != null) {
                                                    FrameLayout rootLayout = (FrameLayout) view;
                                                    this.binding = new ToolkitBinding(rootLayout, recentList, recentCard,
                                                            firstFrame, secondFrame, thirdFrame, toolList, moreImage,
                                                            shortcutList, secondaryList, toolbar, 0);
                                                    setContentView(rootLayout);
                                                    // The toolbar becomes the action bar before the
                                                    // three setup calls below. Each of those calls
                                                    // fetches the action bar again and skips its step
                                                    // when it is null.
                                                    setSupportActionBar(binding.toolbar);
                                                    ActionBar actionBar = getSupportActionBar();
                                                    if (actionBar != null) {
                                                        actionBar.setDisplayHomeAsUpEnabled(true);
                                                    }
                                                    actionBar = getSupportActionBar();
                                                    if (actionBar != null) {
                                                        actionBar.setHomeAsUpIndicator(2131231242);
                                                    }
                                                    actionBar = getSupportActionBar();
                                                    if (actionBar != null) {
                                                        actionBar.setTitle(getString(2131952462));
                                                    }
                                                    int titleColor = ResourcesCompat.getColor(getResources(), 2131100632, null);
                                                    binding.toolbar.setTitleTextColor(titleColor);
                                                    // The lists are cleared before being filled, so each
                                                    // one holds only the entries added here.
                                                    shortcutItems.clear();
                                                    toolItems.clear();
                                                    secondaryItems.clear();
                                                    recentItems.clear();
                                                    // Fixed entries are two shortcuts, two tools and
                                                    // four secondary items. Each one pairs a string
                                                    // resource label with an icon ID, and the order
                                                    // added sets its grid position.
                                                    shortcutItems.add(new LanguageTag(getString(2131951759), 2131231246));
                                                    shortcutItems.add(new LanguageTag(getString(2131951824), 2131231245));
                                                    toolItems.add(new LanguageTag(getString(2131951761), 2131231247));
                                                    toolItems.add(new LanguageTag(getString(2131952463), 2131231267));
                                                    secondaryItems.add(new LanguageTag(getString(2131952653), 2131231370));
                                                    secondaryItems.add(new LanguageTag(getString(2131951836), 2131231322));
                                                    secondaryItems.add(new LanguageTag(getString(2131952459), 2131231288));
                                                    secondaryItems.add(new LanguageTag(getString(2131951721), 2131231239));
                                                    // A null result from AppRepository leaves
                                                    // recentItems empty, which hides the recent card
                                                    // below.
                                                    List list = AppRepository.instance.getItems();
                                                    if (list != null) {
                                                        recentItems.addAll(list);
                                                    }
                                                    // All four grids use two columns, so the four
                                                    // secondary items take two rows and an odd count
                                                    // leaves the last row half filled.
                                                    binding.recentList.setLayoutManager(new GridLayoutManager(this, 2));
                                                    binding.shortcutList.setLayoutManager(new GridLayoutManager(this, 2));
                                                    binding.toolList.setLayoutManager(new GridLayoutManager(this, 2));
                                                    binding.secondaryList.setLayoutManager(new GridLayoutManager(this, 2));
                                                    BaseQuickAdapter recent = this.recentAdapter;
                                                    binding.recentList.setAdapter(recent);
                                                    BaseQuickAdapter tools = this.toolAdapter;
                                                    binding.toolList.setAdapter(tools);
                                                    BaseQuickAdapter secondary = this.secondaryAdapter;
                                                    binding.secondaryList.setAdapter(secondary);
                                                    BaseQuickAdapter shortcuts = this.shortcutAdapter;
                                                    binding.shortcutList.setAdapter(shortcuts);
                                                    // The integer tells the listener which list a click
                                                    // belongs to: 0 recent, 1 shortcuts, 2 tools, 3
                                                    // secondary.
                                                    recent.setOnItemClickListener(new ToolkitItemClickListener(this, 0));
                                                    shortcuts.setOnItemClickListener(new ToolkitItemClickListener(this, 1));
                                                    tools.setOnItemClickListener(new ToolkitItemClickListener(this, 2));
                                                    secondary.setOnItemClickListener(new ToolkitItemClickListener(this, 3));
                                                    // 0 is View.VISIBLE and 8 is View.GONE, so the
                                                    // recent card shows only when at least one record
                                                    // was loaded.
                                                    if (!recentItems.isEmpty()) {
                                                        binding.recentCard.setVisibility(0);
                                                    } else {
                                                        binding.recentCard.setVisibility(8);
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow, enabled in onCreate, and it acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions reads the results and calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // recentItems is filled only in onCreate, so every resume checks that same list. Example:
        // 3 records hide the more icon, while 4 or more show it.
        if (recentItems.size() >= 4) {
            binding.moreImage.setVisibility(0);
        } else {
            binding.moreImage.setVisibility(8);
        }
    }

    public final void openSpecificInfo(FileRecord cleanRootItem) {
        // Android 11 is SDK 30. Without storage access the method returns and opens nothing.
        int sdk = Build.VERSION.SDK_INT;
        // Storage access: all-files access on Android 11+, write permission below
        if (sdk >= 30 ? Environment.isExternalStorageManager()
                : ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            if (sdk >= 30) {
                // On SDK 30 and up, an N_2 runnable is also posted 1.5 s later on a Handler tied
                // to the calling thread's looper.
                new Handler().postDelayed(new N_2(3), 1500L);
            }
            // Same lazy analytics pattern as elsewhere: an Exception is printed, and an
            // OutOfMemoryError drops the cached instance, without blocking the navigation below.
            try {
                if (PermissionHelper.analytics == null) {
                    PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.getInstance());
                }
                FirebaseAnalytics analytics = PermissionHelper.analytics;
                analytics.logEvent("start_app_cleaner", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                PermissionHelper.analytics = null;
            }
            Intent intent = new Intent(this, SpecificInfoActivityTQC.class);
            // The record's path, name and type go out under the extra keys "package", "name" and
            // "search_path" respectively.
            intent.putExtra("package", cleanRootItem.path);
            intent.putExtra("name", cleanRootItem.name);
            intent.putExtra("search_path", cleanRootItem.type);
            startActivity(intent);
        }
    }
}
