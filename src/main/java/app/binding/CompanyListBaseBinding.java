/*
 * Declares the view-binding base for the vehicle list screen. It holds the bound VehicleViewModel
 * and five of the layout's views as public fields, and a subclass supplies the setter and the
 * binding passes. The constructor receives every view in the layout but stores only a subset.
 * inflate() builds the binding from the fragment_vehicles layout, and setViewModel() forwards to
 * the abstract setCompanyData(), so both names run the same subclass code.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import pl.brarevo.trucker.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.vehicles.VehicleViewModel;

public abstract class CompanyListBaseBinding extends ViewDataBinding {
    /**
     * The subclass's setCompanyData() writes this field, and its click handler reads it when a tap
     * happens, so it is null until a setter runs.
     */
    public VehicleViewModel mCompanyData;
    public final FloatingActionButton back;
    public final CircularProgressButton loadingButton;
	public final RecyclerView companyList;
    public final SwipeRefreshLayout refreshLayout;
	public final ConstraintLayout topContainer;

	public CompanyListBaseBinding(Object bindingComponent, View root, int localFieldCount
		, final FloatingActionButton back
		, final ScrollView container
		, final LinearLayout deleteContainer
		, final CircularProgressButton deleteProgress
		, final ConstraintLayout deleteView
		, final RecyclerView recyclerView
		, final TextView registrationNumber
		, final SearchView searchView
		, final TextView selectedTitle
		, final SwipeRefreshLayout swipeToRefresh
		, final TextView textEmpty
		, final TextView textTitle
		, final ConstraintLayout topContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        // Of the thirteen views passed in, only back, deleteProgress, recyclerView, swipeToRefresh
        // and topContainer are stored, and the other eight are not kept. deleteProgress is stored
        // as loadingButton, recyclerView as companyList and swipeToRefresh as refreshLayout.
        this.back = back;
        this.loadingButton = deleteProgress;
        this.companyList = recyclerView;
        this.refreshLayout = swipeToRefresh;
        this.topContainer = topContainer;
    }

    public static final int DEFAULT_ID = 0;

    public abstract void setCompanyData(VehicleViewModel companyData);

    /** The companyData variable under the name the vehicles screen sets. */
    public void setViewModel(VehicleViewModel viewModel) {
        setCompanyData(viewModel);
    }

    public static CompanyListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vehicles, root, attachToRoot, null);
    }
}
