/*
 * Builds a tools screen of four two-column grids and routes taps and returned results to other
 * screens. Each setupViews call clears and refills the four item lists: two feature entries, two
 * tools, four extras, plus any app entries from AppRepository. It then gives each RecyclerView a
 * GridLayoutManager and its adapter. The adapters hold the same ArrayList instances as the fields.
 * onActivityResult maps request codes to screens, and onPermissionsGranted sends grants into it.
 * openSpecificInfo needs storage access, logs an analytics event and opens the app-info screen for
 * the chosen record. onResume shows the more icon when there are at least four apps.
 */
package app.clean.ui;

import x8.h_2;
import app.clean.callback.MainActivityRef;
import app.context.AppContext;
import app.data.AppRepository;
import app.permission.PermissionHelper;
import app.ui.adapter.AppDirAdapter;
import app.ui.adapter.ToolkitAdapter;
import app.clean.binding.CleanToolsBinding;
import language.LanguageTag;
import search.FileRecord;


import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.applovin.impl.sdk.N_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import com.zalravex.solution.phone.clean.activity.WifiSecurityActivityTQC;
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;
import com.zalravex.solution.phone.clean.cleanspecifictqc.activity.SpecificInfoActivityTQC;
import com.zalravex.solution.phone.clean.cleanspecifictqc.activity.SpecificShowAppListActivity;
import com.zalravex.solution.phone.clean.simipicturetqc.activity.PrineViaActivityTQC;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Hosts four two-column grids: apps, features, tools and extras. Request codes from 1534 upward
 * select an entry of appItems in onActivityResult. Codes 1234 and 1235 open the big-file and
 * similar-picture screens, and a location grant with 1536 opens the wifi security screen.
 */
public final class CleanToolsFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {
    public static final int CONST_ZERO = 0;
    public CleanToolsBinding binding;
    /**
     * Nothing in this class assigns this field. When it is null, goBack only runs the base
     * behaviour.
     */
    public MainActivityRef pagerHost;
    public final ArrayList toolItems = new ArrayList<>();
    public final ArrayList featureItems = new ArrayList<>();
    public final ArrayList extraItems = new ArrayList<>();
    public final ArrayList appItems = new ArrayList<>();
    /**
     * Each adapter is built over one of the list fields above when the fragment is constructed.
     * That is why the lists are final and are only changed in place with clear and add.
     */
    public final AppDirAdapter appsAdapter = new AppDirAdapter(appItems);
    public final ToolkitAdapter extraAdapter = new ToolkitAdapter(extraItems);
    public final ToolkitAdapter toolAdapter = new ToolkitAdapter(toolItems);
    public final ToolkitAdapter featureAdapter = new ToolkitAdapter(featureItems);

    @Override
    public final void setupViews(View root) {
        CleanToolsBinding binding = this.binding;
        if (binding == null) {
            h_2.s("binding");
            throw null;
        }
        Toolbar toolbarTqc = binding.toolbarTqc;
        h_2.g(toolbarTqc, "toolbarTqc");
        setupToolbar(toolbarTqc);
        CleanToolsBinding binding2 = this.binding;
        if (binding2 == null) {
            h_2.s("binding");
            throw null;
        }
        int color = ResourcesCompat.getColor(getResources(), 2131100632, null);
        Toolbar toolbar = binding2.toolbarTqc;
        toolbar.setTitleTextColor(color);
        CleanToolsBinding binding3 = this.binding;
        if (binding3 == null) {
            h_2.s("binding");
            throw null;
        }
        String string1 = this.getString(2131952462);
        binding3.toolbarTqc.setTitle(string1);
        // Clearing first keeps a second setupViews call, such as after the view is recreated, from
        // doubling every entry in the grids.
        featureItems.clear();
        toolItems.clear();
        extraItems.clear();
        appItems.clear();
        String string = getString(2131951759);
        h_2.g(string, "getString(...)");
        // Each entry pairs a label read from string resources with a second integer. The order of
        // the adds is the order of the list.
        featureItems.add(new LanguageTag(string, 2131231246));
        String string2 = getString(2131951824);
        h_2.g(string2, "getString(...)");
        featureItems.add(new LanguageTag(string2, 2131231245));
        String string3 = getString(2131951761);
        h_2.g(string3, "getString(...)");
        toolItems.add(new LanguageTag(string3, 2131231247));
        String string4 = getString(2131952463);
        h_2.g(string4, "getString(...)");
        toolItems.add(new LanguageTag(string4, 2131231267));
        String string5 = getString(2131952653);
        h_2.g(string5, "getString(...)");
        extraItems.add(new LanguageTag(string5, 2131231370));
        String string6 = getString(2131951836);
        h_2.g(string6, "getString(...)");
        extraItems.add(new LanguageTag(string6, 2131231322));
        String string7 = getString(2131952459);
        h_2.g(string7, "getString(...)");
        extraItems.add(new LanguageTag(string7, 2131231288));
        String string8 = getString(2131951721);
        h_2.g(string8, "getString(...)");
        extraItems.add(new LanguageTag(string8, 2131231239));
        // A null result leaves appItems empty, and then the apps card is hidden at the end of this
        // method.
        List instance22 = AppRepository.instance.getItems();
        if (instance22 != null) {
            appItems.addAll(instance22);
        }
        CleanToolsBinding binding4 = this.binding;
        if (binding4 == null) {
            h_2.s("binding");
            throw null;
        }
        // The bare requireContext() throws IllegalStateException if the fragment is not attached,
        // before any layout manager is built. Its value is discarded.
        requireContext();
        // A span count of 2 gives each grid two columns.
        GridLayoutManager appsLayoutManager = new GridLayoutManager(requireContext(), 2);
        binding4.appsRecycler.setLayoutManager(appsLayoutManager);
        CleanToolsBinding binding5 = this.binding;
        if (binding5 == null) {
            h_2.s("binding");
            throw null;
        }
        requireContext();
        GridLayoutManager featureLayoutManager = new GridLayoutManager(requireContext(), 2);
        binding5.featureRecycler.setLayoutManager(featureLayoutManager);
        CleanToolsBinding binding6 = this.binding;
        if (binding6 == null) {
            h_2.s("binding");
            throw null;
        }
        requireContext();
        GridLayoutManager toolLayoutManager = new GridLayoutManager(requireContext(), 2);
        binding6.toolRecycler.setLayoutManager(toolLayoutManager);
        CleanToolsBinding binding7 = this.binding;
        if (binding7 == null) {
            h_2.s("binding");
            throw null;
        }
        requireContext();
        GridLayoutManager extraLayoutManager = new GridLayoutManager(requireContext(), 2);
        binding7.extraRecycler.setLayoutManager(extraLayoutManager);
        CleanToolsBinding binding8 = this.binding;
        if (binding8 == null) {
            h_2.s("binding");
            throw null;
        }
        AppDirAdapter appsAdapter = this.appsAdapter;
        RecyclerView recyclerView4 = binding8.appsRecycler;
        recyclerView4.setAdapter(appsAdapter);
        CleanToolsBinding binding9 = this.binding;
        if (binding9 == null) {
            h_2.s("binding");
            throw null;
        }
        ToolkitAdapter toolAdapter = this.toolAdapter;
        RecyclerView recyclerView3 = binding9.toolRecycler;
        recyclerView3.setAdapter(toolAdapter);
        CleanToolsBinding binding10 = this.binding;
        if (binding10 == null) {
            h_2.s("binding");
            throw null;
        }
        ToolkitAdapter extraAdapter = this.extraAdapter;
        RecyclerView recyclerView2 = binding10.extraRecycler;
        recyclerView2.setAdapter(extraAdapter);
        CleanToolsBinding binding11 = this.binding;
        if (binding11 == null) {
            h_2.s("binding");
            throw null;
        }
        ToolkitAdapter featureAdapter = this.featureAdapter;
        RecyclerView recyclerView = binding11.featureRecycler;
        recyclerView.setAdapter(featureAdapter);
        // Each adapter gets its own ItemClickListener built with this fragment and a distinct
        // number: 0 for apps, 1 for features, 2 for tools, 3 for extras.
        appsAdapter.setOnItemClickListener(new ItemClickListener(this, 0));
        featureAdapter.setOnItemClickListener(new ItemClickListener(this, 1));
        toolAdapter.setOnItemClickListener(new ItemClickListener(this, 2));
        extraAdapter.setOnItemClickListener(new ItemClickListener(this, 3));
        // The more icon, shown from four supported apps on, opens the list of all of them.
        binding11.moreIcon.setOnClickListener(v -> startActivity(new Intent(requireContext(), SpecificShowAppListActivity.class)));
        // 0 and 8 are View.VISIBLE and View.GONE. The early return means only one of the two
        // setVisibility calls runs.
        if (!appItems.isEmpty()) {
            CleanToolsBinding binding12 = this.binding;
            if (binding12 != null) {
                binding12.appsCard.setVisibility(0);
                return;
            } else {
                h_2.s("binding");
                throw null;
            }
        }
        CleanToolsBinding binding13 = this.binding;
        if (binding13 != null) {
            binding13.appsCard.setVisibility(8);
        } else {
            h_2.s("binding");
            throw null;
        }
    }

    @Override
    public final void goBack() {
        super.goBack();
        // After the base goBack, a host that is set is switched to page 0 of its ViewPager2. If
        // the host's binding is null, this throws instead.
        MainActivityRef activityRef = this.pagerHost;
        if (activityRef != null) {
            androidx.fragment.app.g_2 holder = activityRef.activity.binding;
            if (holder != null) {
                ((ViewPager2) holder.g).setCurrentItem(0);
            } else {
                h_2.s("binding");
                throw null;
            }
        }
    }

    /**
     * Returns without doing anything unless storage access is held. On API 30 and later that means
     * all-files access (isExternalStorageManager). Below API 30 it means WRITE_EXTERNAL_STORAGE is
     * granted, where checkSelfPermission returns 0 (PERMISSION_GRANTED).
     */
    public final void openSpecificInfo(FileRecord data) {
        FragmentActivity activity2 = requireActivity();
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                return;
            }
        } else {
            h_2.e(activity2);
            if (ContextCompat.checkSelfPermission(activity2, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= 30) {
            // new Handler() binds to the calling thread's looper, so the task runs 1500 ms later
            // on that thread. This happens only on API 30 and later.
            new Handler().postDelayed(new N_2(3), 1500L);
        }
        try {
            // The FirebaseAnalytics instance is cached in a static on PermissionHelper and created
            // from AppContext.get() on first use.
            if (PermissionHelper.analytics == null) {
                PhoneCleanApplicationTQC app2 = PhoneCleanApplicationTQC.instance2;
                PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.get());
            }
            FirebaseAnalytics firebaseAnalytics = PermissionHelper.analytics;
            h_2.e(firebaseAnalytics);
            firebaseAnalytics.logEvent("start_app_cleaner", new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e2) {
            PermissionHelper.analytics = null;
        }
        Intent intent = new Intent(requireActivity(), SpecificInfoActivityTQC.class);
        // The extras are renamed on the way: data.path goes out as "package" and data.type as
        // "search_path".
        intent.putExtra("package", data.path);
        intent.putExtra("name", data.name);
        intent.putExtra("search_path", data.type);
        startActivity(intent);
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List perms) {
        // Below Android 11 storage is asked for with the runtime dialog, so its grant arrives here
        // rather than in onActivityResult: it takes the same way as that result.
        if (1536 == requestCode && perms.contains("android.permission.ACCESS_FINE_LOCATION")) {
            startActivity(new Intent(getContext(), WifiSecurityActivityTQC.class));
        } else {
            onActivityResult(requestCode, -1, null);
        }
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List perms) {
        // A denial only has its list checked. Nothing else happens, and no screen opens.
        h_2.h(perms, "perms");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing runs when the fragment is detached (getContext() is null), since each branch
        // starts an activity.
        if (getContext() != null) {
            ArrayList arrayList = appItems;
            // Codes from 1534 to 1534 + size − 1 select an app. With three apps, code 1536 gives
            // index 2 and opens the third app. Codes below 1534 give a negative index and fall
            // through. resultCode is not consulted.
            int index = requestCode - 1534;
            if (index >= 0 && index < arrayList.size()) {
                openSpecificInfo((FileRecord) arrayList.get(index));
                return;
            }
            // This is reached only outside the app window. 1234 gives i = 0 and opens the big-file
            // screen, 1235 gives i = 1 and opens the similar-picture screen, and any other code
            // does nothing.
            int i = requestCode - 1234;
            if (i == 0) {
                startActivity(new Intent(requireContext(), BigFileActivityTQC.class));
            } else if (i == 1) {
                startActivity(new Intent(requireContext(), PrineViaActivityTQC.class));
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        h_2.h(item, "item");
        // android.R.id.home is the toolbar's up button. It takes the same path as goBack, and
        // every other item goes to the base class.
        int i = android.R.id.home;
        if (item.getItemId() == i) {
            goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        h_2.h(permissions, "permissions");
        h_2.h(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ArrayList arrayList = appItems;
        // The icon is shown from four apps upward: three apps hide it (GONE), four show it
        // (VISIBLE). It is checked on every resume, after setupViews has filled appItems.
        if (arrayList.size() >= 4) {
            CleanToolsBinding binding = this.binding;
            if (binding != null) {
                binding.moreIcon.setVisibility(0);
                return;
            } else {
                h_2.s("binding");
                throw null;
            }
        }
        CleanToolsBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.moreIcon.setVisibility(8);
        } else {
            h_2.s("binding");
            throw null;
        }
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        h_2.h(inflater, "inflater");
        // numbers always holds the id being looked up. If a required child is missing, the
        // NullPointerException names that id's resource. The lookups run in a fixed order, so only
        // the first missing child is reported.
        View view = inflater.inflate(2131558569, container, false);
        int numbers = 2131361986;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131361986);
        if (recyclerView != null) {
            numbers = 2131362168;
            CardView appsCard = (CardView) ViewBindings.findChildViewById(view, 2131362168);
            if (appsCard != null) {
                numbers = 2131362381;
                FrameLayout ads = (FrameLayout) ViewBindings.findChildViewById(view, 2131362381);
                if (ads != null) {
                    numbers = 2131362382;
                    FrameLayout bannerAdTqc = (FrameLayout) ViewBindings.findChildViewById(view, 2131362382);
                    if (bannerAdTqc != null) {
                        numbers = 2131362383;
                        FrameLayout bannerAdMobFox = (FrameLayout) ViewBindings.findChildViewById(view, 2131362383);
                        if (bannerAdMobFox != null) {
                            numbers = 2131362394;
                            RecyclerView toolRecycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131362394);
                            if (toolRecycler != null) {
                                numbers = 2131362518;
                                ImageView moreIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362518);
                                if (moreIcon != null) {
                                    numbers = 2131362778;
                                    RecyclerView featureRecycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131362778);
                                    if (featureRecycler != null) {
                                        numbers = 2131362852;
                                        // The scroll view must exist for the lookup to succeed,
                                        // but it is not passed into the binding.
                                        NestedScrollView scrollerTqc = (NestedScrollView) ViewBindings.findChildViewById(view, 2131362852);
                                        if (scrollerTqc != null) {
                                            numbers = 2131362868;
                                            RecyclerView extraRecycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131362868);
                                            if (extraRecycler != null) {
                                                numbers = 2131363018;
                                                Toolbar toolbarTqc = (Toolbar) ViewBindings.findChildViewById(view, 2131363018);
                                                if (toolbarTqc != null) {
                                                    // The cast requires the layout's root to be a
                                                    // FrameLayout. Any other root type throws
                                                    // ClassCastException here.
                                                    FrameLayout rootLayout = (FrameLayout) view;
                                                    CleanToolsBinding binding = new CleanToolsBinding(
                                                            rootLayout,
                                                            recyclerView,
                                                            appsCard,
                                                            ads,
                                                            bannerAdTqc,
                                                            bannerAdMobFox,
                                                            toolRecycler,
                                                            moreIcon,
                                                            featureRecycler,
                                                            extraRecycler,
                                                            toolbarTqc,
                                                            1);
                                                    this.binding = binding;
                                                    h_2.g(rootLayout, "getRoot(...)");
                                                    return rootLayout;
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(numbers)));
    }
}
