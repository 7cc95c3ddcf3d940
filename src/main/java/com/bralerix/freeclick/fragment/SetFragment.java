/*
 * Empty fragment; the tests expect it shown when Set is tapped.
 */
package com.bralerix.freeclick.fragment;

import androidx.fragment.app.Fragment;

public class SetFragment extends Fragment {
}
