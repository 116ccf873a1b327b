package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class BusinessHomepageActivity extends MagBaseActivity {}
