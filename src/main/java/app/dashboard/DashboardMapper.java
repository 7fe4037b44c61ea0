/*
 * Maps each combined pair of DashboardData and a connectivity flag into a Dashboard and pushes it
 * to the view model's store as DashboardResult.Success. One item is built per data entry, in list
 * order. Each entry's type ordinal picks the title, background, colour, icon and flags. For the
 * zaltetia entry, its status ordinal picks the background, colour and icon. The summary carries
 * the saved registration number, and the flag is wrapped in NetworkState.
 */
package app.dashboard;

import dashboard.DashboardData;
import dashboard.DashboardItem;

import app.dashboard.model.Dashboard;
import app.dashboard.model.DashboardDisplayableFactory;
import app.dashboard.model.DashboardItemDisplayable;
import app.dashboard.model.DashboardSummary;
import app.dashboard.model.NetworkState;

import mvi.Store;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.NoWhenBranchMatchedException;

public final class DashboardMapper extends Lambda implements Function1 {
   /**
    * Source of both the store and the displayable factory; both are read again on each call rather
    * than cached.
    */
   public final DashboardViewModel viewModel;

   public DashboardMapper(DashboardViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   // Turns the latest dashboard data and network state into displayable items and publishes them.
   @Override
   public Object invoke(Object value) {
      // DashboardViewModel's combiner puts the data first and the Boolean connectivity second;
      // swapping its sources would make these casts fail.
      Pair pair = (Pair)value;
      Intrinsics.checkNotNullParameter(pair, "$dstr$dashboardData$networkState");
      DashboardData dashboardData = (DashboardData)pair.getFirst();
      // Unboxing means a null second value throws here.
      boolean networkState = (Boolean)pair.getSecond();
      DashboardViewModel owner = this.viewModel;
      Store store = owner.state;
      DashboardDisplayableFactory factory = owner.dashboardDisplayableFactory;
      Objects.requireNonNull(factory);
      Intrinsics.checkNotNullParameter(dashboardData, "dashboardData");
      Iterable entries = dashboardData.items;
      // Built fresh on each call, so an empty items list yields a dashboard with no rows.
      ArrayList<DashboardItemDisplayable> items = new ArrayList<>();
      for (DashboardItem entry : (Iterable<DashboardItem>)entries) {
         // Type ordinals map 0 to tasks, 1 to zaltetia and 2 to salary; any other ordinal throws.
         // Reordering that enum changes the mapping.
         int ordinal = entry.viewType.ordinal();
         DashboardItemDisplayable item;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  throw new NoWhenBranchMatchedException();
               }
               // Titles come from the factory's resources, so they follow the current locale.
               String title = factory.resources.getString(pl.brarevo.trucker.R.string.dashboard_salary);
               Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.dashboard_salary)");
               // The int after the icon name equals the entry's type ordinal: 0 for tasks, 1 for
               // zaltetia, 2 for salary.
               item = new DashboardItemDisplayable(title, pl.brarevo.trucker.R.drawable.background_icon_salary, false, false,
                     pl.brarevo.trucker.R.color.colorAccent, "icon_salary", 2);
            } else {
               // Read before the status switches and passed as the item's second flag.
               boolean enabled = entry.isVehicleSelected;
               String title = factory.resources.getString(pl.brarevo.trucker.R.string.dashboard_zaltetia);
               Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.dashboard_zaltetia)");
               // Status ordinal 0 selects the zaltetia background, 1 the error background, 2 or 3 the
               // disabled background, and anything else throws.
               int backgroundOrdinal = entry.zaltetiaState.getState().ordinal();
               // The disabled background is the default and is kept for ordinals 2 and 3.
               int background = pl.brarevo.trucker.R.drawable.background_icon_zaltetia_disabled;
               if (backgroundOrdinal != 0) {
                  if (backgroundOrdinal != 1) {
                     if (backgroundOrdinal != 2 && backgroundOrdinal != 3) {
                        throw new NoWhenBranchMatchedException();
                     }
                  } else {
                     background = pl.brarevo.trucker.R.drawable.background_icon_zaltetia_error;
                  }
               } else {
                  background = pl.brarevo.trucker.R.drawable.background_icon_zaltetia;
               }
               // The state is read again for color and icon. All three switches must cover the
               // same ordinals. For example, ordinal 3 gives the disabled background, grey_state
               // and "icon_zaltetia_status_grey".
               int colorOrdinal = entry.zaltetiaState.getState().ordinal();
               int color;
               if (colorOrdinal != 0) {
                  if (colorOrdinal != 1) {
                     if (colorOrdinal != 2 && colorOrdinal != 3) {
                        throw new NoWhenBranchMatchedException();
                     }
                     color = pl.brarevo.trucker.R.color.grey_state;
                  } else {
                     color = pl.brarevo.trucker.R.color.red_state;
                  }
               } else {
                  color = pl.brarevo.trucker.R.color.green_state;
               }
               int iconOrdinal = entry.zaltetiaState.getState().ordinal();
               String icon;
               if (iconOrdinal != 0) {
                  if (iconOrdinal != 1) {
                     if (iconOrdinal != 2 && iconOrdinal != 3) {
                        throw new NoWhenBranchMatchedException();
                     }
                     icon = "icon_zaltetia_status_grey";
                  } else {
                     icon = "icon_zaltetia_status_red";
                  }
               } else {
                  icon = "icon_zaltetia_status_green";
               }
               // Only the zaltetia item takes enabled from the entry and passes true for the first
               // flag.
               item = new DashboardItemDisplayable(title, background, true, enabled, color, icon, 1);
            }
         } else {
            String title = factory.resources.getString(pl.brarevo.trucker.R.string.dashboard_tasks);
            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.dashboard_tasks)");
            // Tasks uses green_state as its colour, with both flags false.
            item = new DashboardItemDisplayable(title, pl.brarevo.trucker.R.drawable.background_icon_tasks, false, false,
                  pl.brarevo.trucker.R.color.green_state, "icon_tasks", 0);
         }
         // Items keep the order of dashboardData.items. For entries [tasks, salary], the list
         // holds two items whose last arguments are 0 and 2.
         items.add(item);
      }
      // The registration number may be null; DashboardViewBinder then shows the select view.
      Dashboard dashboard = new Dashboard(items, new DashboardSummary(dashboardData.savedRegistrationNumber), new NetworkState(networkState));
      // The store, created with SessionReducer in DashboardViewModel, receives the result; this
      // mapper never touches views.
      store.dispatch(new DashboardResult.Success(dashboard));
      // Returns Unit because it serves as the onNext callback passed to subscribeBy.
      return Unit.INSTANCE;
   }
}
