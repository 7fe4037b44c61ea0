package env;

import config.EnvCheck;

import kotlin.jvm.internal.Intrinsics;

public final class ProductionChecker implements EnvCheck {

	@Override
	public boolean isProduction() {
		// The build flavor is production when it is none of the non-production flavors.
		return !(Intrinsics.areEqual("prod", "preProd")
				|| Intrinsics.areEqual("prod", "qa")
				|| Intrinsics.areEqual("prod", "dev"));
	}

}
