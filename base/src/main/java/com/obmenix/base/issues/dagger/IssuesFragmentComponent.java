/*
 * Fragment-scoped Dagger subcomponent, configured by IssuesFragmentModule, that injects
 * dependencies into a FeedFrag.
 */
package com.obmenix.base.issues.dagger;

import com.obmenix.base.dagger.common.scopes.PerFragment;
import com.obmenix.base.issues.FeedFrag;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = IssuesFragmentModule.class)
public interface IssuesFragmentComponent {

    void inject(FeedFrag feedFrag);

}
