package net.duohuo.magappx.common.comp.picpick;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class PicPickAlbumActivity extends MagBaseActivity {}
