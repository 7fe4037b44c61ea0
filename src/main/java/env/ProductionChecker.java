package env;

import config.EnvCheck;

import kotlin.jvm.internal.Intrinsics;

public final class ProductionChecker implements EnvCheck {

	@Override
	public boolean isProduction() {
		// Compares string constants only; none match, so this returns false.
		return Intrinsics.areEqual("prod", "preProd")
				|| Intrinsics.areEqual("prod", "qa")
				|| Intrinsics.areEqual("prod", "dev");
	}

}
