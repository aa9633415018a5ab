/*
 * An empty abstract Fragment base that adds no members of its own.
 */
package app.filter.ui;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
