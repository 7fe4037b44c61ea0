/*
 * Turns a layout resource id and its inflated root view into the matching generated binding
 * object. The static block maps each known R.layout id to a local key from 1 to 25. getDataBinder
 * looks the id up, checks that the root view's tag is exactly "layout/<name>_0" for that key, and
 * constructs the binding class that case names. Unknown ids fall through to null. The array
 * overload, getLayoutId and convertBrIdToString resolve nothing and only return null or 0.
 * collectDependencies adds the base adapters mapper and the pl.brarevo.android mapper.
 */
package pl.brarevo.trucker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.AlertItemBinding;
import app.binding.AttachmentItemBinding;
import app.binding.CompanyListBinding;
import app.binding.ConfirmDialogBinding;
import app.binding.DetailsBindingImpl;
import app.binding.DialogBindingImpl;
import app.binding.EmptyTasksBinding;
import app.binding.ZaltetiaStatusBinding;
import app.binding.FabScrollBindingImpl;
import app.binding.GalleryBinding;
import app.binding.GalleryBinding2;
import app.binding.IconDialogBinding;
import app.binding.LoginBindingImpl;
import app.binding.MainBinding;
import app.binding.RegistrationBinding;
import app.binding.StatusCardBinding;
import app.binding.TaskDetailBindingImpl;
import app.binding.TaskDetailsBinding;
import app.binding.TaskListBinding;
import app.binding.TasksBindingImpl;
import app.binding.TimeDatePickerBinding;
import app.binding.TimelineItemBinding;
import app.binding.TripItemBindingImpl;
import app.binding.WelcomeBindingImpl;
import app.binding.WelcomeBinding2;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Capacity 25 matches the number of put calls in the static block, so filling it needs no
     * growth.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(25);

    static {
        // Values run from 1 to 25 and are the case keys in getDataBinder. They must stay above 0 because
        // SparseIntArray.get returns 0 for an unmapped id, and 0 is read as not ours. A new layout
        // needs both a put here and a matching case in getDataBinder.
        layoutIds.put(R.layout.activity_policy, 1);
        layoutIds.put(R.layout.dialog_cancel, 2);
        layoutIds.put(R.layout.dialog_finalize, 3);
        layoutIds.put(R.layout.dialog_vehicle, 4);
        layoutIds.put(R.layout.fragment_attachment, 5);
        layoutIds.put(R.layout.fragment_auth, 6);
        layoutIds.put(R.layout.fragment_dashboard, 7);
        layoutIds.put(R.layout.fragment_zaltetia, 8);
        layoutIds.put(R.layout.fragment_finalize, 9);
        layoutIds.put(R.layout.fragment_gallery, 10);
        layoutIds.put(R.layout.fragment_load_date, 11);
        layoutIds.put(R.layout.fragment_registration, 12);
        layoutIds.put(R.layout.fragment_rests, 13);
        layoutIds.put(R.layout.fragment_salary, 14);
        layoutIds.put(R.layout.fragment_task_details, 15);
        layoutIds.put(R.layout.fragment_tasks_end, 16);
        layoutIds.put(R.layout.fragment_tasks_start, 17);
        layoutIds.put(R.layout.fragment_vehicles, 18);
        layoutIds.put(R.layout.item_carousele, 19);
        layoutIds.put(R.layout.item_carousele_details, 20);
        layoutIds.put(R.layout.item_dashboard, 21);
        layoutIds.put(R.layout.item_zaltetia_alert, 22);
        layoutIds.put(R.layout.item_gallery, 23);
        layoutIds.put(R.layout.item_search, 24);
        // 25 is the highest key, and a new layout would take 26 with its own case below.
        layoutIds.put(R.layout.item_timeline, 25);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the base adapters mapper and the pl.brarevo.android mapper, whose own table is
        // empty.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The two dependencies are listed in the order they are added here: base adapters first,
        // then this package's sibling mapper.
        result.add(new pl.brarevo.android.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Maps the resource id to its local key. For example, R.layout.fragment_auth gives 6, and
        // an id from any other module gives 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // A key of 0 skips the tag check and the switch entirely and reaches the final return
        // null, so unknown ids never throw.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a mapped layout, a missing tag throws RuntimeException rather than returning
            // null. This means the view did not come from the expected layout's generated
            // inflation.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: a view inflated from fragment_auth gives key 6, and its tag must equal
            // "layout/fragment_auth_0" to produce a LoginBindingImpl. A tag from any other layout
            // throws IllegalArgumentException naming fragment_auth and the received tag.
            switch(localizedLayoutId) {
                case  1: {
                    // equals is called on the string literal, so a non-String tag simply fails the
                    // match and reaches the IllegalArgumentException instead of causing a cast
                    // error.
                    if ("layout/activity_policy_0".equals(tag)) {
                        return new WelcomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/dialog_cancel_0".equals(tag)) {
                        // Every case has the same shape: one exact tag, one binding class,
                        // otherwise IllegalArgumentException. Renaming a layout means changing
                        // both the tag literal and the message text.
                        return new DialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_cancel is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/dialog_finalize_0".equals(tag)) {
                        // dialog_finalize builds IconDialogBinding. The pairing of layout and
                        // class is set only by these cases, not by the class names.
                        return new IconDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_finalize is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/dialog_vehicle_0".equals(tag)) {
                        return new ConfirmDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_vehicle is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/fragment_attachment_0".equals(tag)) {
                        // fragment_attachment builds GalleryBinding, while fragment_gallery under
                        // key 10 builds GalleryBinding2. The two must not be swapped.
                        return new GalleryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_attachment is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/fragment_auth_0".equals(tag)) {
                        return new LoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/fragment_dashboard_0".equals(tag)) {
                        return new TasksBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/fragment_zaltetia_0".equals(tag)) {
                        return new ZaltetiaStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_zaltetia is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/fragment_finalize_0".equals(tag)) {
                        return new TaskDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_finalize is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/fragment_gallery_0".equals(tag)) {
                        return new GalleryBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/fragment_load_date_0".equals(tag)) {
                        return new TimeDatePickerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_load_date is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/fragment_registration_0".equals(tag)) {
                        // fragment_registration builds WelcomeBinding2, while item_search under
                        // key 24 builds RegistrationBinding, so the class name does not tell which
                        // layout it binds.
                        return new WelcomeBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/fragment_rests_0".equals(tag)) {
                        return new MainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rests is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/fragment_salary_0".equals(tag)) {
                        return new FabScrollBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_salary is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/fragment_task_details_0".equals(tag)) {
                        return new TaskDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_task_details is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/fragment_tasks_end_0".equals(tag)) {
                        return new EmptyTasksBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tasks_end is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/fragment_tasks_start_0".equals(tag)) {
                        return new TaskListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tasks_start is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/fragment_vehicles_0".equals(tag)) {
                        return new CompanyListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vehicles is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/item_carousele_0".equals(tag)) {
                        // item_carousele and item_carousele_details under key 20 use separate tags
                        // and separate classes, TripItemBindingImpl and DetailsBindingImpl.
                        return new TripItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_carousele is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/item_carousele_details_0".equals(tag)) {
                        return new DetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_carousele_details is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/item_dashboard_0".equals(tag)) {
                        return new StatusCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dashboard is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/item_zaltetia_alert_0".equals(tag)) {
                        return new AlertItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_zaltetia_alert is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/item_gallery_0".equals(tag)) {
                        return new AttachmentItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/item_search_0".equals(tag)) {
                        return new RegistrationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
                }
                case  25: {
                    if ("layout/item_timeline_0".equals(tag)) {
                        // The last case. A key added to the static block without a case here would
                        // pass the tag check and fall out of the switch to return null.
                        return new TimelineItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_timeline is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids not in the table, since every mapped key either returns a binding
        // or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            // Null or empty arrays return null before views[0] is read.
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the first view's tag is checked, and only for a mapped id.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // None of the 25 layouts has a multi-view case, so even a mapped id with a tagged first
        // view ends here and returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for every tag, including the "layout/..._0" tags matched above, so no tag is
        // resolved back to a layout id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for every id, so this mapper supplies no names for binding variable ids.
        return null;
    }
}
