/*
 * Final subclass of BaseViewModel that adds no members of its own.
 */
package app.permission;

import app.ui.BaseViewModel;

public final class PermissionHostBase extends BaseViewModel {
}
